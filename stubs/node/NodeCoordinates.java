// Stand-in (stubs/): requireCoordinates(node) and LayoutCoordinates.localToScreen under the name node.NodeCoordinates. Nothing is laid out, so every node sits at the origin.
package node;

public final class NodeCoordinates {
    private static final NodeCoordinates ORIGIN = new NodeCoordinates();

    private NodeCoordinates() {
    }

    public static NodeCoordinates requireCoordinates(Object node) {
        return ORIGIN;
    }

    /** localToScreen(Offset): the offset unchanged. */
    public long localToScreen(long offset) {
        return offset;
    }
}
