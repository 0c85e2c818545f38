// Stand-in (stubs/): androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy) under the name s.m_2.
package s;

public final class m_2 {
    private m_2() {
    }

    public static x0.L_2 d(b0.h_2 alignment, boolean propagateMinConstraints) {
        return new composestub.Policy("Box", null, alignment);
    }
}
