// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerInputEventHandler (suspend PointerInputScope.() -> Unit).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(pointer.InputScope scope, coroutines.Resumable continuation);
}
