// Stand-in (stubs/): Compose ComposableLambdaImpl under the name X.e_2 (key, block, tracked); code in composestub.ComposableLambda.
package X;

public class e_2 extends composestub.ComposableLambda implements h3.e_2, h3.f_2, composables.ComposableBlock,
        composables.LambdaContent {
    public e_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    @Override
    public Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
