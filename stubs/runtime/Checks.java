// Stand-in (stubs/): kotlin.jvm.internal.Intrinsics under the name runtime.Checks (calls the real one).
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }


    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

}
