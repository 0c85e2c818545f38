// Stand-in (stubs/): kotlin.jvm.functions.Function2 (call = invoke) under the name functions.Call2.
package functions;

import kotlin.jvm.functions.Function2;

public interface Call2 extends Function2<Object, Object, Object> {
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, Y2.c_2.of(p2));
    }
}
