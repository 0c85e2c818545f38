// Stand-in (stubs/): androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under the name layouts.BoxPolicies.
package layouts;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static composestub.Policy measurePolicyFor(b0.h_2 alignment, boolean propagateMinConstraints) {
        return (composestub.Policy) s.m_2.d(alignment, propagateMinConstraints);
    }
}
