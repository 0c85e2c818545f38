// Stand-in (stubs/): kotlin.text.StringsKt (isBlank) under the name text.StringChecks (calls the real functions).
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
