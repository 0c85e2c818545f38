// Stand-in (stubs/): androidx.compose.ui.text.TextRange (boxed; packed start << 32 | end) under the name K0.Q_2.
package K0;

public final class Q_2 {
    /** TextRange.Zero. */
    public static final long b = 0L;

    public final long a;

    public Q_2(long packed) {
        this.a = packed;
    }

    /** equals-impl0. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** max. */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** min. */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Q_2 && ((Q_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
