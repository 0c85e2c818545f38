// Stand-in (stubs/): Compose MutableSnapshot under the name Z.b_2 (C takeNestedMutableSnapshot, w apply, whose result's d() is check()).
package Z;

public class b_2 extends f_2 {
    /** takeNestedMutableSnapshot(readObserver, writeObserver) */
    public b_2 C(Object readObserver, Object writeObserver) {
        return new b_2();
    }

    /** apply */
    public Applied w() {
        // Always succeeds in this stub, while Compose's apply fails when writes conflict.
        return Applied.SUCCESS;
    }

    /** SnapshotApplyResult.Success; d() = check(). */
    public static final class Applied {
        static final Applied SUCCESS = new Applied();

        public void d() {
        }
    }
}
