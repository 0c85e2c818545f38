// Stand-in (stubs/): androidx.compose.ui.text.style.TextAlign (boxed) under the name V0.k_2.
package V0;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
