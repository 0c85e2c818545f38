// Stand-in (stubs/): kotlin.ResultKt (createFailure / throwOnFailure) under the name base.ErrorLogger.
package base;

import kotlin.ResultKt;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
