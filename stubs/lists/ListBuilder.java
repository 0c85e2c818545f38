// Stand-in (stubs/): kotlin.collections.CollectionsKt.listOf(element) under the name lists.ListBuilder (calls the real functions).
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
