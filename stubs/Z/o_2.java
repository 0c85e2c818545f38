// Stand-in (stubs/): Compose snapshot globals under the name Z.o_2 (k currentSnapshot, c lock, i global write observers, a).
package Z;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public static final Object c = new Object();
    public static final List<Object> i = new ArrayList<>();
    public static final b_2 a = new b_2();

    private o_2() {
    }

    /** currentSnapshot: the one made current on this thread, else the global one. */
    public static f_2 k() {
        f_2 current = f_2.CURRENT.get();
        return current != null ? current : a;
    }
}
