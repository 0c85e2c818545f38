// Stand-in (stubs/): SnapshotStateObserver under the name observe.StateObserver; code in Z.v_2.
package observe;

public class StateObserver extends Z.v_2 {
    public StateObserver(Object onChangedExecutor) {
        super(onChangedExecutor);
    }
}
