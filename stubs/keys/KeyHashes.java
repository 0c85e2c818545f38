// Stand-in (stubs/): the ComposeUiNode SetCompositeKeyHash helper under the name keys.KeyHashes.
package keys;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        composestub.ComposerCore.setKeyHash(hash, composer, value, setter);
    }
}
