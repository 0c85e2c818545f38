// Stand-in (stubs/): ComposeUiNode factory type under the name nodes.NodeFactory (composestub.NodeOps implements it).
package nodes;

public interface NodeFactory {
}
