// Stand-in (stubs/): ComposeUiNode constructor type under the name nodes.NodeConstructor (composestub.NodeOps implements it).
package nodes;

public interface NodeConstructor {
}
