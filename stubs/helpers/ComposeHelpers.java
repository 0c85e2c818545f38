// Stand-in (stubs/): the ComposeUiNode SetCompositeKeyHash helper under the name helpers.ComposeHelpers.
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        composestub.ComposerCore.setKeyHash(hash, composer, value, setter);
    }
}
