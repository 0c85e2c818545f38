// Stand-in (stubs/): ComposeUiNode.Companion constructor and setters under the name node.NodeSetters.
package node;

public final class NodeSetters {
    public static final NodeFactory factory = composestub.NodeOps.CONSTRUCTOR_OP;
    public static final NodeSetter setMeasurePolicy = composestub.NodeOps.MEASURE_POLICY_OP;
    public static final NodeSetter setLocals = composestub.NodeOps.LOCALS_OP;
    public static final NodeSetter setKeyHash = composestub.NodeOps.KEY_HASH_OP;
    public static final NodeSetter setModifier = composestub.NodeOps.MODIFIER_OP;

    private NodeSetters() {
    }
}
