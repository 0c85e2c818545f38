// Stand-in (stubs/): ComposeUiNode factory type under the name node.NodeFactory (composestub.NodeOps implements it).
package node;

public interface NodeFactory {
}
