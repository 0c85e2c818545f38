// Stand-in (stubs/): androidx.work Operation.State.SUCCESS under the name S1.A_2.
package S1;

public final class A_2 extends common.ResultBase {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
