// Stand-in (stubs/): androidx.compose.ui.geometry.Size (boxed; packed width << 32 | height float bits) under the name h0.e_2.
package h0;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    /** Size.isEmpty: width or height not above zero. */
    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
