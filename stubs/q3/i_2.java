// Stand-in (stubs/): kotlin.text.StringsKt (l0 = take, f0 = substringAfter, g0 = substringBefore, b0 = isBlank) under the name q3.i_2 (calls the real functions).
package q3;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static String l0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String f0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String g0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
