// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name functions.Call2 (call = invoke); one type with h3.e_2.
package functions;

public interface Call2 extends h3.e_2 {
    Object call(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return call(p1, p2);
    }
}
