// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name functions.ComposeLambda (invoke = invoke); one type with h3.e_2.
package functions;

public interface ComposeLambda extends h3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
