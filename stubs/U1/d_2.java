// Stand-in (stubs/): WorkManager's TimeLimiter under the name U1.d_2 (b = its WorkLauncher, o = stopWork(token, reason)).
package U1;

public class d_2 {
    public final Launcher b;

    public d_2(Launcher launcher) {
        this.b = launcher;
    }

    public interface Launcher {
        void o(T1.k_2 token, int reason);
    }
}
