// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerType (read next to pointerInput) under the name t0.k_2.
package t0;

public class k_2 extends pointer.PointerSetting {
}
