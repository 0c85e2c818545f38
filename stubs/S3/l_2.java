// Stand-in (stubs/): statics under the name S3.l_2: a = Json { }, v = lastIndex, Q = throwIndexOverflow,
// K = Modifier.rotate,
// u = the GridOff icon.
package S3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class l_2 {
    private static n0.f_2 gridOff;

    private l_2() {
    }

    public static n0.f_2 u() {
        if (gridOff == null) {
            // Built from an empty list, unlike the Material GridOff icon, whose vector carries
            // path data.
            gridOff = new n0.f_2("GridOff", java.util.Collections.emptyList());
        }
        return gridOff;
    }

    public static H3.q_2 a(Function1 block) {
        return new H3.q_2(JsonKt.Json(Json.Default, builder -> {
            block.invoke(new H3.h_2(builder));
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static int v(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Modifier.rotate(degrees). */
    public static composestub.Mod K(b0.p_2 modifier, float degrees) {
        return modifiers.ModifierOffsets.offset(modifier, degrees);
    }
}
