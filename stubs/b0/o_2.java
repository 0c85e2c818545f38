// Stand-in (stubs/): androidx.compose.ui.Modifier.Node under the name b0.o_2 (r_3 = isAttached).
package b0;

public abstract class o_2 {
    public boolean r_3;
}
