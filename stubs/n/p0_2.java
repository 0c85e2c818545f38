// Stand-in (stubs/): androidx.compose.foundation.ScrollState under the name n.p0_2; the stand-in never scrolls.
package n;

public final class p0_2 {
    public int value;

    public p0_2(int initial) {
        this.value = initial;
    }
}
