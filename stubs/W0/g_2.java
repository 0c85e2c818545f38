// Stand-in (stubs/): androidx.compose.ui.unit.DpOffset (boxed; packed x << 32 | y float bits) under the name W0.g_2.
package W0;

public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }
}
