// Stand-in (stubs/): Modifier.Node helpers under the name z0.m_2 (h currentValueOf; l, m, n invalidate). The stand-in lays out and draws nothing, so invalidation does nothing.
package z0;

public final class m_2 {
    private m_2() {
    }

    /** currentValueOf(local) */
    public static Object h(Object node, Object local) {
        return local instanceof composestub.Local ? ((composestub.Local) local).current() : null;
    }

    public static void l(Object node) {
    }

    public static void m(Object node) {
    }

    public static void n(Object node) {
    }
}
