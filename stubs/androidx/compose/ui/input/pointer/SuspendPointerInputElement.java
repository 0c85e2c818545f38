// Stand-in (stubs/): androidx.compose.ui.input.pointer.SuspendPointerInputElement (Modifier.pointerInput(key1, key2, block)).
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement extends composestub.Element {
    /** (key1, key2, handler, mask): the shape the call sites use; the handler stays on the modifier. */
    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        super("pointerInput");
        this.keys = new Object[] {key1, key2};
        this.pointerBlock = handler;
    }
}
