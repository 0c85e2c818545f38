// Stand-in (stubs/): androidx.lifecycle.LifecycleOwnerKt (lifecycleScope).
package androidx.lifecycle;

public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(v_2 owner) {
        return owner.d().getCoroutineScope();
    }
}
