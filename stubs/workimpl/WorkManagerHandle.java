// Stand-in (stubs/): WorkManager's WorkManagerImpl under the name workimpl.WorkManagerHandle (the code is in T1.t_2).
package workimpl;

import android.content.Context;

public class WorkManagerHandle extends T1.t_2 {
    public WorkManagerHandle(Context context) {
        super(context);
    }
}
