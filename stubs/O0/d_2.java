// Stand-in (stubs/): androidx.compose.ui.text.font.FontFamily.Resolver under the name O0.d_2.
package O0;

public interface d_2 {
}
