// Stand-in (stubs/): Compose Composer.Empty under the name runtime.ComposerConstants.EMPTY.
package runtime;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = composestub.ComposerCore.EMPTY;

    private ComposerConstants() {
    }
}
