// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerType (read next to pointerInput) under the name pointer.PointerSetting.
package pointer;

public class PointerSetting {
}
