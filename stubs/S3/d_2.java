// Stand-in (stubs/): statics under the name S3.d_2: o / p = coerceIn, w = the nullable serializer,
// l = Modifier.clip, a = the cached Cameraswitch ImageVector.
package S3;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 {
    private d_2() {
    }

    public static float o(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int p(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static KSerializer w(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The cached Cameraswitch icon (set by its first use). */
    public static n0.f_2 a;

    /** Modifier.clip(shape). */
    public static composestub.Mod l(b0.p_2 modifier, Object shape) {
        // Only tags the modifier; Compose would clip drawing to the shape, which is ignored here.
        return composestub.Mod.then(modifier, new composestub.Element("clip"));
    }
}
