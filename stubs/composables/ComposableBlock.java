// Stand-in (stubs/): Compose ComposableLambda under the name composables.ComposableBlock (X.e_2 implements it).
package composables;

public interface ComposableBlock {
    Object invoke(Object composer, Object changed);

    Object invokeWithContent(Object p1, Object p2, Object p3, Object composer, int changed);
}
