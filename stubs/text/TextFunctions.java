// Stand-in (stubs/): kotlin.text.StringsKt (trim) under the name text.TextFunctions (calls the real functions).
package text;

import kotlin.text.StringsKt;

public final class TextFunctions {
    private TextFunctions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
