// Stand-in (stubs/): R8-merged statics under the name S3.l_2: a = Json { }, v = lastIndex, Q = throwIndexOverflow.
package S3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class l_2 {
    private l_2() {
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
}
