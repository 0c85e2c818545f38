// Stand-in (stubs/): androidx.core SoftwareKeyboardControllerCompat.Impl30 under the name l1.g_2 (merged class, kind).
package l1;

public class g_2 {
    public final int kind;
    public final Object target;
    public Object g;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
