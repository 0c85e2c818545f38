// Stand-in (stubs/): androidx.compose.foundation.layout.RowScope under the name layout.ButtonContentScope.
package layout;

public interface ButtonContentScope extends ButtonScope {
}
