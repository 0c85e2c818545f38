// Stand-in (stubs/): androidx.compose.ui.unit.ConstraintsKt under the name W0.b_2.
package W0;

public final class b_2 {
    private b_2() {
    }

    public static long pack(int minW, int maxW, int minH, int maxH) {
        // Values too large for 16 bits are clamped or masked silently here, while Compose throws
        // IllegalArgumentException for sizes its Constraints cannot hold.
        return (minW & 0xFFFFL) | (Math.min(maxW, 0xFFFF) & 0xFFFFL) << 16 | (minH & 0xFFFFL) << 32
                | (Math.min(maxH, 0xFFFF) & 0xFFFFL) << 48;
    }

    /** Constraints$default(minWidth, maxWidth, minHeight, maxHeight): the given ones, the rest unbounded (mask). */
    public static long b(int minWidth, int minHeight, int mask) {
        return pack(minWidth, 0xFFFF, minHeight, 0xFFFF);
    }

    /** constrain(constraints, size): the IntSize (w << 32 | h) coerced into the constraints. */
    public static long d(long constraints, long size) {
        int w = (int) (size >> 32);
        int h = (int) size;
        w = Math.max(a_2.j(constraints), Math.min(a_2.h(constraints), w));
        h = Math.max(a_2.field(constraints, 2), Math.min(a_2.g(constraints), h));
        return (long) w << 32 | (h & 0xFFFFFFFFL);
    }
}
