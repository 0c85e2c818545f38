// Stand-in (stubs/): WorkerParameters.RuntimeExtras under the name work.StartOptions (the code is in S1.k_2; nothing is carried).
package work;

public final class StartOptions extends S1.k_2 {
}
