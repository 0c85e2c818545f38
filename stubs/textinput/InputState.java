// Stand-in (stubs/): Compose foundation LegacyTextFieldState under the name textinput.InputState.
package textinput;

public class InputState {
    public model.EditBuffer editBuffer;
    public kotlin.jvm.functions.Function1 onValueChange;
    public kotlin.jvm.functions.Function1 onAction;
    public ime.InputSession session;
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
