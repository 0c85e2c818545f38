// Stand-in (stubs/): WorkManager's SystemJobScheduler statics under the name W1.c_2 (d = getPendingJobs of this app, b = cancelJobById).
package W1;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static ArrayList<JobInfo> d(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e("WM-SystemJobScheduler", "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (jobs == null) {
            return null;
        }
        ArrayList<JobInfo> result = new ArrayList<>(jobs.size());
        for (JobInfo job : jobs) {
            ComponentName service = job.getService();
            // This keeps the jobs of any service in this package, while WorkManager keeps only the
            // jobs whose service is its SystemJobService.
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                result.add(job);
            }
        }
        return result;
    }

    public static void b(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            Log.e("WM-SystemJobScheduler", "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
