// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name functions.Call1 (call = invoke); one type with h3.c_2.
package functions;

public interface Call1 extends h3.c_2 {
    Object call(Object p1);

    @Override
    default Object g(Object p1) {
        return call(p1);
    }
}
