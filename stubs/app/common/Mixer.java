// Stand-in (stubs/): the data-class hash steps under the name app.common.Mixer; the code is in util.HashUtils.
package app.common;

public final class Mixer extends util.HashUtils {
    private Mixer() {
    }
}
