// Stand-in (stubs/): SnapshotStateObserver under the name snapshots.SnapshotObserver; code in Z.v_2.
package snapshots;

public class SnapshotObserver extends Z.v_2 {
    public SnapshotObserver(Object onChangedExecutor) {
        super(onChangedExecutor);
    }
}
