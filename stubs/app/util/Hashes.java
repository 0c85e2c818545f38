// Stand-in (stubs/): the data-class hash steps under the name app.util.Hashes; the code is in util.HashUtils.
package app.util;

public final class Hashes extends util.HashUtils {
    private Hashes() {
    }
}
