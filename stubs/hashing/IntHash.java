// Stand-in (stubs/): the data-class hash steps under the name hashing.IntHash; the code is in util.HashUtils.
package hashing;

public final class IntHash extends util.HashUtils {
    private IntHash() {
    }
}
