// Stand-in (stubs/): kotlin.jvm.functions.Function3 under the name functions.ComposeLambda3 (invoke = invoke); one type with h3.f_2.
package functions;

public interface ComposeLambda3 extends h3.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
