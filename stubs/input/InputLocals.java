// Stand-in (stubs/): a CompositionLocal under the name input.InputLocals (LOCAL); its default is null.
package input;

public final class InputLocals {
    public static final runtime.DynamicCompositionLocal LOCAL = new runtime.DynamicCompositionLocal(null);

    private InputLocals() {
    }
}
