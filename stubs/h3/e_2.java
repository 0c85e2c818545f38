// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name h3.e_2 (f = invoke).
package h3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object>, U2.e_2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, Y2.c_2.of(p2));
    }
}
