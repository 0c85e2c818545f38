// Stand-in (stubs/): androidx.compose.ui.unit.TextUnitKt (sp) under the name unit.TextUnits.
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return textunits.TextUnits.sp(value);
    }
}
