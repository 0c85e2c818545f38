// Stand-in (stubs/): androidx.compose.ui.unit.TextUnitKt (sp) under the name textunits.TextUnits.
package textunits;

public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp: TextUnit packed as (type Sp = 1) << 32 | float bits. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
