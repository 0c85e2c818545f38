// Stand-in (stubs/): kotlin.Result.exceptionOrNull under the name U2.m_2 (a).
package U2;

import kotlin.Result;

public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
