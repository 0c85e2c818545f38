// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerInputChange under the name pointer.Change.
package pointer;

public class Change {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
