// Stand-in (stubs/): androidx.compose.foundation.layout BoxWithConstraints, Spacer and FlowRow under the name s.b_2.
package s;

public final class b_2 {
    private b_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): the content runs in place. */
    public static void a(b0.p_2 modifier, b0.h_2 contentAlignment, Object content, Object composer, int changed) {
        composestub.Mods.content(content, composer, changed);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void b(b0.p_2 modifier, e_2 horizontalArrangement, f_2 verticalArrangement, Object itemAlignment,
                         int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed) {
        // Arrangements, item alignment, maxItemsInEachRow and maxLines are ignored here, where
        // Compose's FlowRow uses them to wrap items into rows.
        composestub.Mods.content(content, composer, changed);
    }

    /** Spacer(modifier): shows nothing. */
    public static void d(Object composer, b0.p_2 modifier) {
    }
}
