// Stand-in (stubs/): androidx.compose.foundation.layout.FlowRowScope.
package androidx.compose.foundation.layout;

public interface FlowRowScope {
}
