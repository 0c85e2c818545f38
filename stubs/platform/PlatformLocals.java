// Stand-in (stubs/): a CompositionLocal under the name platform.PlatformLocals (LOCAL); its default is null.
package platform;

public final class PlatformLocals {
    public static final runtime.StaticCompositionLocal LOCAL = new runtime.StaticCompositionLocal(null);

    private PlatformLocals() {
    }
}
