// Stand-in (stubs/): androidx.work.WorkerParameters (b = inputData, as the callers read it).
package androidx.work;

public final class WorkerParameters {
    public final S1.i_2 b;

    public WorkerParameters(S1.i_2 inputData) {
        this.b = inputData;
    }
}
