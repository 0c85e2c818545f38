// Stand-in (stubs/): a lambda class under the name C0.a_2; kind 5 is the cast lambda of
// kotlinx.coroutines.CoroutineDispatcher.Key (element as? CoroutineDispatcher), the only kind the code builds.
package C0;

public final class a_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        // Ignores kind; every instance does the dispatcher cast.
        return element instanceof kotlinx.coroutines.CoroutineDispatcher ? element : null;
    }
}
