// Stand-in (stubs/): a WorkManager background job (a Runnable-like block) under the name workutil.WorkTask.
package workutil;

public interface WorkTask {
    void execute();
}
