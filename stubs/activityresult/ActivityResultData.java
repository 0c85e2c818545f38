// Stand-in (stubs/): androidx.activity.result.ActivityResult under the name activityresult.ActivityResultData.
package activityresult;

import android.content.Intent;

public class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the bare number, where the library writes RESULT_OK or RESULT_CANCELED.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
