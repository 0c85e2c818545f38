// Stand-in (stubs/): androidx.compose.ui.semantics.SemanticsPropertiesKt setters under the name semantics.SemanticsProperties.
package semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.set("contentDescription", description);
    }

    /** role (Role as its int). */
    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.set("role", role);
    }
}
