// Stand-in (stubs/): Compose ComposableLambdaImpl under the name lambdas.ComposableBlock; code in composestub.ComposableLambda.
package lambdas;

public class ComposableBlock extends X.e_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
