// Stand-in (stubs/): kotlin.text.Charsets under the name q3.a_2 (a = UTF_8).
package q3;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
