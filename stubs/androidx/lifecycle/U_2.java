// Stand-in (stubs/): androidx.lifecycle statics under the name androidx.lifecycle.U_2 (g = lifecycleScope, h = savedStateHandlesVM).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class U_2 {
    private static final WeakHashMap<e0_2, Map<String, Object>> HANDLES = new WeakHashMap<>();

    private U_2() {
    }

    public static q_2 g(v_2 owner) {
        return owner.d().getCoroutineScope();
    }

    /** The owner's saved-state handles (SavedStateHandlesVM.handles), one map per owner. */
    public static Map<String, Object> h(e0_2 owner) {
        synchronized (HANDLES) {
            // The map is keyed by the owner object, not stored in its ViewModelStore as in
            // AndroidX, so a recreated owner starts empty.
            return HANDLES.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        }
    }
}
