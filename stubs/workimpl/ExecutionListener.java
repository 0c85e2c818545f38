// Stand-in (stubs/): WorkManager's ExecutionListener under the name workimpl.ExecutionListener (the same as T1.b_2).
package workimpl;

public interface ExecutionListener extends T1.b_2 {
    void onExecuted(workspec.WorkId id, boolean needsReschedule);

    @Override
    default void d(b2.j_2 id, boolean needsReschedule) {
        onExecuted(id, needsReschedule);
    }
}
