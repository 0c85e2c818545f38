// Stand-in (stubs/): ComposeUiNode under the name z0.i_2 (d = its Companion, read only for class init).
package z0;

public final class i_2 {
    public static final Object d = new Object();

    private i_2() {
    }
}
