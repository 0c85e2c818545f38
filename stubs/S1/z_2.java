// Stand-in (stubs/): androidx.work Operation.State.FAILURE under the name S1.z_2.
package S1;

public final class z_2 extends common.ResultBase {
    public final Throwable a;

    public z_2(Throwable throwable) {
        this.a = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + a.getMessage() + ')';
    }
}
