// Stand-in (stubs/): kotlin.text.StringsKt (startsWith) under the name text.Strings (calls the real functions).
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
