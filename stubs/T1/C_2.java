// Stand-in (stubs/): WorkManager's WorkerWrapper.WorkerResult under the name T1.C_2 (T1.z_2 is its Finished case).
package T1;

public abstract class C_2 {
}
