package composestub;

/**
 * Compose stand-in (stubs/): a CompositionLocal. Its value is what the composition provides for it
 * (LocalContext is the activity) or else its default (a kotlin Function0 factory).
 */
public class Local {
    private final Object defaultFactory;

    public Local(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke() : null;
    }

    /** The current value in the pass being composed, or the default outside one. */
    public Object current() {
        Composition c = Composition.composing();
        if (c != null && c.locals.has(this)) {
            return c.locals.get(this);
        }
        // Outside a pass this gives the default, where Compose lets current be read only from
        // composable code.
        return defaultValue();
    }
}
