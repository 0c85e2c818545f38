// Stand-in (stubs/): androidx.tracing Trace.isEnabled under the name Q1.a_2.a.
package Q1;

import android.os.Trace;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return Trace.isEnabled();
    }
}
