// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name functions.ValueAction (invoke = invoke); one type with h3.c_2.
package functions;

public interface ValueAction extends h3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
