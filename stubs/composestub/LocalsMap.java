package composestub;

import java.util.IdentityHashMap;
import java.util.Map;

/** Compose stand-in (stubs/): CompositionLocalMap; the values the composition provides for its locals. */
public final class LocalsMap implements P.s0_2, runtime.CompositionLocalMap, runtime.LocalValueMap,
        runtime.CompositionContext, composeruntime.LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap();

    private final Map<Object, Object> values = new IdentityHashMap<>();

    public boolean has(Object local) {
        return values.containsKey(local);
    }

    /**
     * Null for an unprovided local, where Compose gives the local's default.
     */
    public Object get(Object local) {
        return values.get(local);
    }

    public void put(Object local, Object value) {
        values.put(local, value);
    }
}
