// Stand-in (stubs/): Compose Composer.Empty under the name composeruntime.ComposeSentinels.EMPTY.
package composeruntime;

public final class ComposeSentinels {
    public static final Object EMPTY = composestub.ComposerCore.EMPTY;

    private ComposeSentinels() {
    }
}
