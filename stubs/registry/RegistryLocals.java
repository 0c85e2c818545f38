// Stand-in (stubs/): a CompositionLocal under the name registry.RegistryLocals (LOCAL); its default is null.
package registry;

public final class RegistryLocals {
    public static final runtime.StaticCompositionLocal LOCAL = new runtime.StaticCompositionLocal(null);

    private RegistryLocals() {
    }
}
