// Stand-in (stubs/): androidx.compose.ui.graphics.Color (value class, packed long) under the name i0.o_2.
package i0;

public final class o_2 {
    /** Black. */
    public static final long b = B_2.d(0xFF000000L);
    /** White. */
    public static final long e = B_2.d(0xFFFFFFFFL);
    /** Transparent. */
    public static final long h = 0L;
    /** Unspecified. */
    public static final long i = 16L;

    public final long a;

    public o_2(long value) {
        this.a = value;
    }

    /** copy(alpha): the sRGB colour with its alpha replaced. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return B_2.d(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && ((o_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints hex ARGB here, while Compose Color's toString lists its four components and its
        // colour-space name.
        return "Color(" + Long.toHexString(a >>> 32) + ")";
    }
}
