// Stand-in (stubs/): the no-op default lambdas of Compose TextInputServiceAndroid / CursorAnchorInfoController
// (onEditCommand, onImeActionPerformed, textFieldToRootTransform) under the name P0.b_2.
package P0;

public final class b_2 implements t0.z_2 {
    public static final b_2 g = new b_2(0);
    public static final b_2 i = new b_2(1);
    public static final b_2 j = new b_2(2);
    public static final b_2 k = new b_2(3);
    public static final b_2 l = new b_2(4);

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
