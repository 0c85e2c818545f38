// Stand-in (stubs/): kotlin.text.StringsKt (startsWith) under the name text.StringUtil (calls the real functions).
package text;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
