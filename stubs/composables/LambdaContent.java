// Stand-in (stubs/): Compose ComposableLambda under the name composables.LambdaContent (X.e_2 implements it).
package composables;

public interface LambdaContent extends ComposableBlock {
}
