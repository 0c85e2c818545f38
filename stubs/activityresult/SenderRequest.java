// Stand-in (stubs/): androidx.activity.result.IntentSenderRequest under the name activityresult.SenderRequest (also e.i_2).
package activityresult;

import android.content.Intent;
import android.content.IntentSender;

public class SenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
