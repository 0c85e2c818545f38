// Stand-in (stubs/): androidx.compose.foundation.text.selection.TextFieldSelectionManager under the name selection.SelectionManager.
package selection;

public class SelectionManager {
}
