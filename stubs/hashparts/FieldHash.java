// Stand-in (stubs/): the R8-outlined data-class hash steps under the name hashparts.FieldHash; the code is in util.HashUtils.
package hashparts;

public final class FieldHash extends util.HashUtils {
    private FieldHash() {
    }
}
