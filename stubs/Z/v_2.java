// Stand-in (stubs/): SnapshotStateObserver under the name Z.v_2 (g lock, c sending, f scope maps, b() drainChanges). The stand-in's whole-root passes need no read observation, so it observes nothing.
package Z;

public class v_2 {
    public final Object g = new Object();
    public boolean c;
    public final R.e_2 f = new R.e_2(new Object[16]);
    public final Object onChangedExecutor;

    public v_2(Object onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** drainChanges: nothing is pending. */
    public boolean b() {
        return false;
    }

    /** clear: nothing is observed, so nothing to drop. */
    public void a() {
    }

    /**
     * Empty in this stub; Compose's start registers a snapshot apply observer.
     */
    public void start() {
    }

    public void stop() {
    }
}
