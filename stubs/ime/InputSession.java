// Stand-in (stubs/): Compose TextInputSession under the name ime.InputSession; app.textinput.GuardedInputListener implements it.
package ime;

public interface InputSession {
}
