// Stand-in (stubs/): androidx.activity.result.ActivityResultCallback under the name activityresult.ResultCallback.
package activityresult;

public interface ResultCallback<O> {
    void onResult(O result);
}
