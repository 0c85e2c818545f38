// Stand-in (stubs/): ComposeUiNode factory type (Function0) under the name z0.g_2 (composestub.NodeOps implements it).
package z0;

public interface g_2 extends kotlin.jvm.functions.Function0<Object> {
}
