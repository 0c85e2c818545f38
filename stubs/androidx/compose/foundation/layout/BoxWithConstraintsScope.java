// Stand-in (stubs/): androidx.compose.foundation.layout.BoxWithConstraintsScope.
package androidx.compose.foundation.layout;

/**
 * Empty here, where the library scope offers constraints and minimum and maximum sizes.
 */
public interface BoxWithConstraintsScope {
}
