// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerInputScope under the name pointer.InputScope.
package pointer;

public interface InputScope {
}
