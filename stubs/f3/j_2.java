// Stand-in (stubs/): kotlin.io.FilesKt (H = readText, I = writeText body, F = deleteRecursively) under the name f3.j_2 (calls the real functions).
package f3;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class j_2 {
    private j_2() {
    }

    public static String H(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void I(OutputStream stream, String text, Charset charset) throws java.io.IOException {
        stream.write(text.getBytes(charset));
    }

    public static boolean F(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
