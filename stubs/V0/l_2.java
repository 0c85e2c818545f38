// Stand-in (stubs/): androidx.compose.ui.text.style.TextDecoration under the name V0.l_2.
package V0;

public final class l_2 {
}
