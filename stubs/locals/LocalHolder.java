// Stand-in (stubs/): a CompositionLocal under the name locals.LocalHolder (LOCAL); its default is null.
package locals;

public final class LocalHolder {
    public static final runtime.StaticCompositionLocal LOCAL = new runtime.StaticCompositionLocal(null);

    private LocalHolder() {
    }
}
