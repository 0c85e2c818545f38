// Stand-in (stubs/): the data-class hash steps under the name hashcode.IntHash; the code is in util.HashUtils.
package hashcode;

public final class IntHash extends util.HashUtils {
    private IntHash() {
    }
}
