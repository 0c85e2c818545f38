// Stand-in (stubs/): kotlin.jvm.functions.Function5 under the name h3.h_2 (j = invoke).
package h3;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object j(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return j(p1, p2, p3, p4, Y2.c_2.of(p5));
    }
}
