// Stand-in (stubs/): kotlin stdlib statics under the name lang.Helpers: checkResult = throwOnFailure, failure = createFailure, lazyOf = lazy.
package lang;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class Helpers {
    private Helpers() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static LazyValue lazyOf(Function0<?> initializer) {
        return new U2.o_2.Holder(LazyKt.lazy(initializer));
    }
}
