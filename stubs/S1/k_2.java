// Stand-in (stubs/): a merged WorkManager class under the name S1.k_2: instances are WorkerParameters.RuntimeExtras (work.StartOptions
// is the same), and the static c is Operation.SUCCESS.
package S1;

public class k_2 {
    public static final A_2 c = new A_2();
}
