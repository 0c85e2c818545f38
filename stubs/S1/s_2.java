// Stand-in (stubs/): androidx.work.ListenableWorker.Result.Failure under the name S1.s_2.
package S1;

public final class s_2 extends v_2 {
    public s_2() {
        this(new i_2(androidx.work.Data.EMPTY.values));
    }

    public s_2(i_2 outputData) {
        super(outputData);
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + outputData + '}';
    }
}
