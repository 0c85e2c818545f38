// Stand-in (stubs/): androidx.compose.foundation.layout.BoxScopeInstance under the name b_2.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment). */
    public composestub.Mod a(b0.p_2 modifier, b0.h_2 alignment) {
        return composestub.Mod.then(modifier, new composestub.Element("align(" + alignment + ")"));
    }
}
