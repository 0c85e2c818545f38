package composestub;

/**
 * Compose stand-in (stubs/): ComposeUiNode.Constructor and its Set* setters in one class (kind). The
 * constructor makes a "Layout" node; SetModifier keeps the modifier on the node; the other setters
 * (measure policy, locals, key hash) change nothing that the tree shows.
 */
public final class NodeOps implements z0.g_2, z0.f_2, node.NodeFactory, node.NodeSetter, nodes.NodeFactory,
        nodes.NodeConstructor, nodes.NodeSetter, nodes.KeyHashSetter {
    public static final int CONSTRUCTOR = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;
    public static final int MODIFIER = 4;

    public static final NodeOps CONSTRUCTOR_OP = new NodeOps(CONSTRUCTOR);
    public static final NodeOps MEASURE_POLICY_OP = new NodeOps(MEASURE_POLICY);
    public static final NodeOps LOCALS_OP = new NodeOps(LOCALS);
    public static final NodeOps KEY_HASH_OP = new NodeOps(KEY_HASH);
    public static final NodeOps MODIFIER_OP = new NodeOps(MODIFIER);

    public final int kind;

    private NodeOps(int kind) {
        this.kind = kind;
    }

    public Node make() {
        return new Node("Layout");
    }

    public void set(Node node, Object value) {
        if (node != null && kind == MODIFIER) {
            node.modifier = value;
        }
    }

    @Override
    public Object invoke() {
        return make();
    }

    @Override
    public Object invoke(Object node, Object value) {
        set(node instanceof Node ? (Node) node : null, value);
        return kotlin.Unit.INSTANCE;
    }
}
