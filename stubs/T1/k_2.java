// Stand-in (stubs/): WorkManager's StartStopToken under the name T1.k_2 (b = the work id); workimpl.WorkRunRequest is the same.
package T1;

public class k_2 {
    public final b2.j_2 b;

    public k_2(b2.j_2 id) {
        this.b = id;
    }
}
