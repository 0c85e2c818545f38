// Stand-in (stubs/): androidx.work.ListenableWorker.Result under the name S1.v_2.
package S1;

public abstract class v_2 extends androidx.work.ListenableWorker.Result {
    public final i_2 outputData;

    public v_2(i_2 outputData) {
        this.outputData = outputData;
    }
}
