// Stand-in (stubs/): a merged helper class under the name b2.f_2; k = Play services Tasks.await; G = WorkManager/startup trace-label truncation.
package b2;

import java.util.concurrent.ExecutionException;

public final class f_2 {
    private f_2() {
    }

    public static Object k(C2.l_2 task) throws ExecutionException, InterruptedException {
        return com.google.android.gms.tasks.Tasks.await(task);
    }

    // android.os.Trace section names are limited to 127 characters.
    public static String G(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
