// Stand-in (stubs/): kotlin.jvm.internal.Intrinsics under the name util.Checks (calls the real one).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

}
