package composestub;

/**
 * Compose stand-in (stubs/): the receiver that content lambdas get (RowScope, ColumnScope,
 * BoxWithConstraintsScope, FlowRowScope, AnimatedVisibilityScope).
 */
public final class Scope implements layout.ButtonScope, layout.ButtonContentScope,
        androidx.compose.foundation.layout.BoxWithConstraintsScope,
        androidx.compose.foundation.layout.FlowRowScope,
        androidx.compose.animation.AnimatedVisibilityScope {
    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }
}
