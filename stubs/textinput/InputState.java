// Stand-in (stubs/): Compose foundation LegacyTextFieldState under the name textinput.InputState.
package textinput;

public class InputState {
    public model.EditBuffer editBuffer;
    public InputCallback onValueChange;
    public InputCallback onAction;
    public ime.InputSession session;
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
