// Stand-in (stubs/): androidx.compose.ui.unit.LayoutDirection under the name W0.m_2.
package W0;

public enum m_2 {
    Ltr,
    Rtl
}
