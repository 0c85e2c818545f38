package composestub;

/** Compose stand-in (stubs/): DisposableEffectResult (what a DisposableEffect block returns). */
public interface Disposable {
    void dispose();
}
