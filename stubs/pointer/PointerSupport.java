// Stand-in (stubs/): the PointerType default read next to pointerInput, under the name pointer.PointerSupport.
package pointer;

public final class PointerSupport {
    public static final PointerSetting DEFAULT = new PointerSetting();

    private PointerSupport() {
    }
}
