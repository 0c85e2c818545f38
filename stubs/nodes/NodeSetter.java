// Stand-in (stubs/): ComposeUiNode setter type under the name nodes.NodeSetter (composestub.NodeOps implements it).
package nodes;

public interface NodeSetter {
}
