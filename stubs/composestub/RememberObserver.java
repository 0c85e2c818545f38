package composestub;

/** Compose stand-in (stubs/): RememberObserver; a slot value told when it enters and leaves the composition. */
public interface RememberObserver {
    void onRemembered();

    /**
     * Compose's RememberObserver also has onAbandoned, which this stub lacks.
     */
    void onForgotten();
}
