// Stand-in (stubs/): ComposeUiNode.Companion constructor and setters under the name nodes.NodeSetters (two spellings).
package nodes;

public final class NodeSetters {
    public static final NodeFactory factory = composestub.NodeOps.CONSTRUCTOR_OP;
    public static final NodeSetter setMeasureRule = composestub.NodeOps.MEASURE_POLICY_OP;
    public static final NodeSetter setLocals = composestub.NodeOps.LOCALS_OP;
    public static final NodeSetter setKeyHash = composestub.NodeOps.KEY_HASH_OP;
    public static final NodeSetter setModifier = composestub.NodeOps.MODIFIER_OP;

    public static final NodeConstructor CONSTRUCTOR = composestub.NodeOps.CONSTRUCTOR_OP;
    public static final NodeSetter SET_MEASURE_POLICY = composestub.NodeOps.MEASURE_POLICY_OP;
    public static final NodeSetter SET_LOCALS = composestub.NodeOps.LOCALS_OP;
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = composestub.NodeOps.KEY_HASH_OP;
    public static final NodeSetter SET_MODIFIER = composestub.NodeOps.MODIFIER_OP;

    private NodeSetters() {
    }
}
