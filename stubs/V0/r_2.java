// Stand-in (stubs/): androidx.compose.ui.text.style.TextMotion.Linearity (boxed) under the name V0.r_2.
package V0;

public final class r_2 {
    public final int a;

    public r_2(int value) {
        this.a = value;
    }
}
