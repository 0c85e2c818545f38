// Stand-in (stubs/): Compose MutableVector under the name R.e_2 (e content, g size, c add).
package R;

public final class e_2 {
    public Object[] e;
    public int g;

    public e_2(Object[] content) {
        this.e = content;
    }

    /** add */
    public boolean c(Object element) {
        if (g == e.length) {
            e = java.util.Arrays.copyOf(e, Math.max(16, e.length * 2));
        }
        e[g++] = element;
        return true;
    }
}
