// Stand-in (stubs/): ComposeUiNode.Companion under the name z0.h_2: fields b Constructor, f SetMeasurePolicy, e SetResolvedCompositionLocals, g SetCompositeKeyHash, d SetModifier; methods a() Constructor, c() SetMeasurePolicy, e() SetLocals, b() SetCompositeKeyHash, d() SetModifier.
package z0;

import composestub.NodeOps;

public final class h_2 {
    public static final g_2 b = NodeOps.CONSTRUCTOR_OP;
    public static final f_2 f = NodeOps.MEASURE_POLICY_OP;
    public static final f_2 e = NodeOps.LOCALS_OP;
    public static final f_2 g = NodeOps.KEY_HASH_OP;
    public static final f_2 d = NodeOps.MODIFIER_OP;

    private h_2() {
    }

    public static g_2 a() {
        return b;
    }

    public static f_2 c() {
        return f;
    }

    public static f_2 e() {
        return e;
    }

    public static f_2 b() {
        return g;
    }

    public static f_2 d() {
        return d;
    }
}
