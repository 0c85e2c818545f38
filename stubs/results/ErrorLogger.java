// Stand-in (stubs/): kotlin.ResultKt (createFailure / throwOnFailure) under the name results.ErrorLogger.
package results;

import kotlin.ResultKt;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
