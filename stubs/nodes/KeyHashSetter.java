// Stand-in (stubs/): ComposeUiNode key-hash-setter type under the name nodes.KeyHashSetter (composestub.NodeOps implements it).
package nodes;

public interface KeyHashSetter {
}
