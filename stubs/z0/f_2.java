// Stand-in (stubs/): ComposeUiNode setter type (Function2) under the name z0.f_2 (composestub.NodeOps implements it).
package z0;

public interface f_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
