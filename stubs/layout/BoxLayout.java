// Stand-in (stubs/): androidx.compose.foundation.layout.BoxKt (box measure policy, empty Box) under the name layout.BoxLayout.
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static composestub.Policy measurePolicy(b0.h_2 alignment, boolean propagateMinConstraints) {
        return (composestub.Policy) s.m_2.d(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void render(b0.p_2 modifier, Object composer, int changed) {
        Layouts.box(modifier, null, null, composer, changed);
    }
}
