// Stand-in (stubs/): Compose Snapshot under the name Z.f_2 (j makeCurrent, static q restoreCurrent, c dispose). State holders in this stand-in are plain values, so a snapshot isolates nothing; it only keeps which one is current.
package Z;

public class f_2 {
    static final ThreadLocal<f_2> CURRENT = new ThreadLocal<>();

    /** makeCurrent: returns the snapshot that was current. */
    public f_2 j() {
        f_2 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** restoreCurrent */
    public static void q(f_2 previous) {
        CURRENT.set(previous);
    }

    /** dispose */
    public void c() {
    }
}
