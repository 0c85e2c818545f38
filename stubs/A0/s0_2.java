// Stand-in (stubs/): the API 34 ActivityOptions helper under the name A0.s0_2 (f = allow the background activity start of a PendingIntent).
package A0;

import android.app.ActivityOptions;

public final class s0_2 {
    private s0_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
