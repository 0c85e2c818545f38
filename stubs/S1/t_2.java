// Stand-in (stubs/): androidx.work.ListenableWorker.Result.Retry under the name S1.t_2.
package S1;

public final class t_2 extends v_2 {
    public t_2() {
        super(new i_2(androidx.work.Data.EMPTY.values));
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
