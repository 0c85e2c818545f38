// Stand-in (stubs/): the data-class hash steps under the name hashparts.FieldHash; the code is in util.HashUtils.
package hashparts;

public final class FieldHash extends util.HashUtils {
    private FieldHash() {
    }
}
