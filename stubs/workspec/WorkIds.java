// Stand-in (stubs/): WorkSpecKt.generationalId under the name workspec.WorkIds.idOf.
package workspec;

public final class WorkIds {
    private WorkIds() {
    }

    public static b2.j_2 idOf(model.WorkSpec spec) {
        return new b2.j_2(spec.id, spec.generation);
    }
}
