// Stand-in (stubs/): WorkManager's StartStopToken under the name workimpl.WorkRunRequest (the code is in T1.k_2).
package workimpl;

public final class WorkRunRequest extends T1.k_2 {
    public WorkRunRequest(b2.j_2 id) {
        super(id);
    }
}
