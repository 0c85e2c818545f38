// Stand-in (stubs/): WorkManager's ExecutionListener under the name T1.b_2 (d = onExecuted).
package T1;

public interface b_2 {
    void d(b2.j_2 id, boolean needsReschedule);
}
