// Stand-in (stubs/): the default value object of a CompositionLocal under the name locals.LocalDefault.
package locals;

public final class LocalDefault {
    public static final LocalDefault INSTANCE = new LocalDefault();

    private LocalDefault() {
    }
}
