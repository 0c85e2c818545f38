// Stand-in (stubs/): androidx.compose.ui.unit.LayoutDirection under the name unit.LayoutDirection.
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
