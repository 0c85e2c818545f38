// Stand-in (stubs/): androidx.compose.runtime.SnapshotIntStateKt (mutableIntStateOf).
package androidx.compose.runtime;

public final class SnapshotIntStateKt {
    private SnapshotIntStateKt() {
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new composestub.StateHolder.IntHolder(value);
    }
}
