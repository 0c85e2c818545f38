// Stand-in (stubs/): a CompositionLocal under the name platform.ViewLocals (LOCAL); its default is null.
package platform;

public final class ViewLocals {
    public static final runtime.StaticCompositionLocal LOCAL = new runtime.StaticCompositionLocal(null);

    private ViewLocals() {
    }
}
