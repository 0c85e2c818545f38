package composestub;

/** Compose stand-in (stubs/): one vector path command (PathNode); kept, never drawn. */
public class PathNode {
    public final String op;
    public final float[] args;

    public PathNode(String op, float... args) {
        this.op = op;
        this.args = args;
    }
}
