// Stand-in (stubs/): kotlin.jvm.functions.Function3 under the name h3.f_2 (d = invoke).
package h3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, Y2.c_2.of(p3));
    }
}
