// Stand-in (stubs/): androidx.work.ListenableWorker.Result.Success under the name S1.u_2.
package S1;

public final class u_2 extends v_2 {
    public u_2(i_2 outputData) {
        super(outputData);
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + outputData + '}';
    }
}
