// Stand-in (stubs/): kotlin.io.CloseableKt (closeFinally) under the name streams.Closeables (calls the real functions).
package streams;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
