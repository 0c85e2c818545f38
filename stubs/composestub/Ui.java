package composestub;

import java.util.ArrayDeque;

/**
 * Compose stand-in (stubs/): where the widget functions put their nodes while a pass runs. The
 * composition pass sets the root; add() appends to the innermost open node, begin()/end() nest.
 */
public final class Ui {
    private static final ThreadLocal<ArrayDeque<Node>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

    private Ui() {
    }

    public static void startPass(Node root) {
        ArrayDeque<Node> open = OPEN.get();
        open.clear();
        open.push(root);
    }

    /** The innermost open node (the one being built), or null outside a pass. */
    public static Node currentNode() {
        return OPEN.get().peek();
    }

    public static Node add(Node node) {
        ArrayDeque<Node> open = OPEN.get();
        if (!open.isEmpty()) {
            open.peek().children.add(node);
        }
        return node;
    }

    public static Node begin(Node node) {
        add(node);
        OPEN.get().push(node);
        return node;
    }

    public static void end() {
        ArrayDeque<Node> open = OPEN.get();
        if (open.size() > 1) {
            open.pop();
        }
    }
}
