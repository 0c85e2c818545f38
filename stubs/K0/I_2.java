// Stand-in (stubs/): androidx.compose.ui.text.SpanStyle under the name K0.I_2.
package K0;

public final class I_2 {
    /** The text foreground style (TextForegroundStyle). */
    public static final class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        /** brush: none for a plain colour. */
        public i0.l_2 b() {
            return null;
        }

        /** alpha. */
        public float c() {
            // Always NaN, whereas a real colour style gives the colour's alpha.
            return Float.NaN;
        }
    }

    public final Foreground a;
    public i0.D_2 n;
    public V0.l_2 m;
    public k0.e_2 p;

    public I_2(long color) {
        this.a = new Foreground(color);
    }
}
