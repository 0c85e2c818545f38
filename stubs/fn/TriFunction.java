// Stand-in (stubs/): kotlin.jvm.functions.Function3 (apply = invoke) under the name fn.TriFunction.
package fn;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
    Object apply(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return apply(p1, p2, Y2.c_2.of(p3));
    }
}
