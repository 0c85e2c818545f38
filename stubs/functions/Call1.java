// Stand-in (stubs/): kotlin.jvm.functions.Function1 (call = invoke) under the name functions.Call1.
package functions;

import kotlin.jvm.functions.Function1;

public interface Call1 extends Function1<Object, Object> {
    Object call(Object p1);

    @Override
    default Object invoke(Object p1) {
        return call(Y2.c_2.of(p1));
    }
}
