// Stand-in (stubs/): a merged helper class under the name r0.d_2; here M = collectAsState(StateFlow, composer), as a MutableState (the callers keep it in MutableState variables);
// Z = the app string helper (stringResource / getString); Y = Color.modulate; b = the Timer icon cache, R = the cached FlashlightOff icon.
package r0;

public final class d_2 {
    public static n0.f_2 b;
    private static n0.f_2 flashlightOff;

    private d_2() {
    }

    public static n0.f_2 R() {
        if (flashlightOff == null) {
            // Built with no path, so it draws nothing; the Material FlashlightOff icon has a path.
            flashlightOff = new n0.f_2("FlashlightOff", java.util.Collections.emptyList());
        }
        return flashlightOff;
    }

    /** collectAsState */
    public static androidx.compose.runtime.MutableState<Object> M(Object stateFlow, Object composer) {
        return composestub.Effects.collectAsState((composestub.ComposerCore) composer, stateFlow);
    }

    /** stringResource(id, args) / getString: the text of the app's string id, formatted with args. */
    public static String Z(int id, Object... args) {
        android.content.Context context = (android.content.Context) composestub.Locals.CONTEXT.current();
        // Without a provided context it uses the current Application; Compose's LocalContext
        // throws when not provided.
        if (context == null) {
            try {
                context = (android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    /** Color.modulate(alpha): the colour with its alpha scaled, unchanged for NaN or 1. */
    public static long Y(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return i0.o_2.b(alpha * ((color >>> 56) & 0xFF) / 255f, color);
    }
}
