// Stand-in (stubs/): the ComposeUiNode SetCompositeKeyHash helper under the name composition.KeyHashes.
package composition;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, Object composer, int value, Object setter) {
        composestub.ComposerCore.setKeyHash(hash, composer, value, setter);
    }
}
