// Stand-in (stubs/): ComposeUiNode setter type under the name node.NodeSetter (composestub.NodeOps implements it).
package node;

public interface NodeSetter {
}
