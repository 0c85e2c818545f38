// Stand-in (stubs/): androidx.compose.ui.semantics.SemanticsPropertyReceiver under the name semantics.SemanticsReceiver.
package semantics;

public interface SemanticsReceiver {
    void set(String key, Object value);
}
