// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name h3.e_2 (f = invoke); it is also every other name of Function2.
package h3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, Y2.c_2.of(p2));
    }
}
