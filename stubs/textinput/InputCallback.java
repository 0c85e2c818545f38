// Stand-in (stubs/): a Compose text-field callback, (T) -> Unit, under the name textinput.InputCallback.
package textinput;

public interface InputCallback extends h3.c_2 {
}
