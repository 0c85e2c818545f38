// Stand-in (stubs/): androidx.compose.ui.unit.Constraints getters under the name W0.a_2.
package W0;

/** Constraints packed as four 16-bit fields: minWidth, maxWidth, minHeight, maxHeight (0xFFFF = infinity). */
public final class a_2 {
    private a_2() {
    }

    static int field(long c, int index) {
        // Each field here is capped at 16 bits, unlike Compose's Constraints, which vary the field
        // widths.
        return (int) ((c >>> (16 * index)) & 0xFFFF);
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return field(constraints, 1) != 0xFFFF;
    }

    /** maxHeight. */
    public static int g(long constraints) {
        int v = field(constraints, 3);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    /** maxWidth. */
    public static int h(long constraints) {
        int v = field(constraints, 1);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    /** minWidth. */
    public static int j(long constraints) {
        return field(constraints, 0);
    }
}
