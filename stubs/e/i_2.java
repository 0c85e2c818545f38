// Stand-in (stubs/): androidx.activity.result.IntentSenderRequest under the name e.i_2 (code in activityresult.SenderRequest).
package e;

import android.content.Intent;
import android.content.IntentSender;

public final class i_2 extends activityresult.SenderRequest {
    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        super(intentSender, fillInIntent, flagsMask, flagsValues);
    }
}
