// Stand-in (stubs/): kotlin.collections.CollectionsKt.listOf(vararg) under the name listutil.ListBuilder (calls the real functions).
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
