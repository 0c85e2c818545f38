// Stand-in (stubs/): androidx.compose.ui.text.font.FontWeight under the name O0.k_2.
package O0;

public class k_2 {
    /** Medium (500). */
    public static final k_2 i = new k_2(500);
    /** Bold (700). */
    public static final k_2 j = new k_2(700);

    public final int weight;

    public k_2(int weight) {
        // There is no 1..1000 range check, unlike Compose.
        this.weight = weight;
    }
}
