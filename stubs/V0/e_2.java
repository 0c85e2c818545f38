// Stand-in (stubs/): androidx.compose.ui.text.style.TextDecoration (mask) under the name V0.e_2.
package V0;

public final class e_2 {
    public final int a;

    public e_2(int mask) {
        this.a = mask;
    }
}
