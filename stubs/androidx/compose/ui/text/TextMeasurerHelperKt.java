// Stand-in (stubs/): androidx.compose.ui.text.TextMeasurerHelperKt (rememberTextMeasurer); the stand-in lays out no text.
package androidx.compose.ui.text;

public final class TextMeasurerHelperKt {
    private TextMeasurerHelperKt() {
    }

    /**
     * Builds a new object on every call and ignores cacheSize; Compose keeps one measurer across
     * recompositions.
     */
    public static K0.P_2 rememberTextMeasurer(int cacheSize, Object composer, int changed, int defaults) {
        return new K0.P_2(null, null, null, null);
    }
}
