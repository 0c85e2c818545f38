// Stand-in (stubs/): androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (the PointerInputScope; size = IntSize) under the name pointer.InputNode.
package pointer;

public class InputNode implements InputScope {
    public long size;
}
