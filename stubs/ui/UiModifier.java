// Stand-in (stubs/): androidx.compose.ui.Modifier under the name ui.UiModifier (one implementation: composestub.Mod).
package ui;

public interface UiModifier extends b0.p_2 {
    UiModifier then(b0.p_2 other);
}
