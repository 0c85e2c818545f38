// Stand-in (stubs/): the ComposeUiNode SetCompositeKeyHash helper under the name composeaux.KeyHashOps.
package composeaux;

public final class KeyHashOps {
    private KeyHashOps() {
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        composestub.ComposerCore.setKeyHash(hash, composer, value, setter);
    }
}
