// Stand-in (stubs/): kotlin.text.Charsets under the name textutil.Encodings (DEFAULT = UTF_8).
package textutil;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private Encodings() {
    }
}
