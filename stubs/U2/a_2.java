// Stand-in (stubs/): kotlin stdlib statics under the name U2.a_2: b = createFailure, e = throwOnFailure, d = lazy, c = lazy(mode).
package U2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static java.io.Serializable b(Throwable exception) {
        return (java.io.Serializable) ResultKt.createFailure(exception);
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static o_2 d(Function0<?> initializer) {
        return new o_2.Holder(LazyKt.lazy(initializer));
    }

    public static o_2 c(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new o_2.Holder(LazyKt.lazy(mode, initializer));
    }
}
