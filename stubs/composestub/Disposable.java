package composestub;

/** Compose stand-in (stubs/): DisposableEffectResult; dispose() runs when the effect leaves or its keys change. */
public interface Disposable {
    void dispose();
}
