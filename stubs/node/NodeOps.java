// Stand-in (stubs/): ComposeUiNode.Companion constructor and setters under the name node.NodeOps.
package node;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = composestub.NodeOps.CONSTRUCTOR_OP;
    public static final NodeSetter SET_MEASURE_POLICY = composestub.NodeOps.MEASURE_POLICY_OP;
    public static final NodeSetter SET_LOCAL_MAP = composestub.NodeOps.LOCALS_OP;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = composestub.NodeOps.KEY_HASH_OP;
    public static final NodeSetter SET_MODIFIER = composestub.NodeOps.MODIFIER_OP;

    private NodeOps() {
    }
}
