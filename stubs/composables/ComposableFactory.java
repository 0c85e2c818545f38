// Stand-in (stubs/): Compose rememberComposableLambda under the name composables.ComposableFactory.remember(key, block, composer).
package composables;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static X.e_2 remember(int key, Object block, Object composer) {
        return X.k_2.d(key, block, composer);
    }
}
