// Stand-in (stubs/): androidx.compose.ui.Modifier under the name b0.p_2 (c = then).
package b0;

public interface p_2 {
    default p_2 c(p_2 other) {
        return composestub.Mod.then(this, other);
    }
}
