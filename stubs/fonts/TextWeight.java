// Stand-in (stubs/): androidx.compose.ui.text.font.FontWeight constants under the name fonts.TextWeight (the code is O0.k_2).
// The code names the two weights without their values: Bold for the countdown and SemiBold for the zoom label are picked here.
package fonts;

public final class TextWeight extends O0.k_2 {
    public static final TextWeight COUNTER_WEIGHT = new TextWeight(700);
    public static final TextWeight ZOOM_LABEL_WEIGHT = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
