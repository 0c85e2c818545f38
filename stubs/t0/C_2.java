// Stand-in (stubs/): the PointerType default read next to pointerInput, under the name t0.C_2.
package t0;

public final class C_2 {
    public static final k_2 a = new k_2();

    private C_2() {
    }
}
