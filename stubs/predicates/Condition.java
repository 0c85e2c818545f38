// Stand-in (stubs/): kotlin.jvm.functions.Function1 (call = invoke) under the name predicates.Condition.
package predicates;

import kotlin.jvm.functions.Function1;

public interface Condition extends Function1<Object, Object> {
    Object call(Object p1);

    @Override
    default Object invoke(Object p1) {
        return call(Y2.c_2.of(p1));
    }
}
