// Stand-in (stubs/): Compose Composer.Companion under the name P.l_2 (a = Empty).
package P;

public final class l_2 {
    public static final Z_2 a = composestub.ComposerCore.EMPTY;

    private l_2() {
    }
}
