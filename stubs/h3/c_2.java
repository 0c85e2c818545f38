// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name h3.c_2 (g = invoke); it is also every other name of Function1.
package h3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(Y2.c_2.of(p1));
    }
}
