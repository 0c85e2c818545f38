// Stand-in (stubs/): Compose rememberComposableLambda under the name composables.LambdaFactory.create(key, block, composer).
package composables;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static X.e_2 create(int key, Object block, Object composer) {
        return X.k_2.d(key, block, composer);
    }
}
