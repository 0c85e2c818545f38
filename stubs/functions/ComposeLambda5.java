// Stand-in (stubs/): kotlin.jvm.functions.Function5 under the name functions.ComposeLambda5 (invoke = invoke); one type with h3.h_2.
package functions;

public interface ComposeLambda5 extends h3.h_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object j(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
