// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerInputChange under the name pointer.PointerChange.
package pointer;

public class PointerChange extends Change {
}
