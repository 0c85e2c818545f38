// Stand-in (stubs/): Compose ui.text.input.TextInputServiceAndroid.TextInputCommand under the name P0.w_2.
package P0;

public enum w_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
