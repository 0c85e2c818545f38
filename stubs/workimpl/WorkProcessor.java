// Stand-in (stubs/): WorkManager's Processor under the name workimpl.WorkProcessor (lock, listeners); the code is in T1.e_2.
package workimpl;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkProcessor extends T1.e_2 {
    public final Object lock;
    public final ArrayList<T1.b_2> listeners;

    public WorkProcessor(Context context, S1.a_2 configuration, b2.i_2 taskExecutor, WorkDatabase database) {
        super(context, configuration, taskExecutor, database);
        this.lock = k;
        this.listeners = j;
    }
}
