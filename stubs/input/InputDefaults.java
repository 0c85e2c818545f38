// Stand-in (stubs/): the default value object of a CompositionLocal under the name input.InputDefaults.
package input;

public final class InputDefaults {
    public static final InputDefaults INSTANCE = new InputDefaults();

    private InputDefaults() {
    }
}
