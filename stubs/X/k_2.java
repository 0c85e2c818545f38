// Stand-in (stubs/): Compose rememberComposableLambda under the name X.k_2.d(key, block, composer).
package X;

public final class k_2 {
    private k_2() {
    }

    public static e_2 d(int key, Object block, Object composer) {
        return (e_2) composestub.ComposableLambda.remember((composestub.ComposerCore) composer, key, block, true,
                () -> new lambdas.ComposableBlock(key, block, true));
    }
}
