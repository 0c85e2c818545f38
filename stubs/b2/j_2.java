// Stand-in (stubs/): WorkManager's WorkGenerationalId under the name b2.j_2 (the code is in workspec.WorkId).
package b2;

public final class j_2 extends workspec.WorkId {
    public j_2(String id, int generation) {
        super(id, generation);
    }
}
