// Stand-in (stubs/): androidx.compose.ui.text.TextStyle under the name K0.S_2.
package K0;

public final class S_2 {
    public final I_2 a;

    public S_2(long color) {
        this.a = new I_2(color);
    }

    /** color. */
    public long b() {
        return a.a.color;
    }
}
