// Stand-in (stubs/): WorkManager's WorkGenerationalId under the name workspec.WorkId; b2.j_2 is its other name, and every id is made as b2.j_2.
package workspec;

public class WorkId {
    public final String id;
    public final int generation;

    public WorkId(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkId && id.equals(((WorkId) other).id) && generation == ((WorkId) other).generation;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + id + ", generation=" + generation + ')';
    }
}
