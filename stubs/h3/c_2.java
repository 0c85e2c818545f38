// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name h3.c_2 (g = invoke).
package h3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object>, U2.e_2 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(Y2.c_2.of(p1));
    }
}
