// Stand-in (stubs/): kotlin.collections.CollectionsKt (firstOrNull) under the name collectionutil.CollectionUtils (calls the real functions).
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }
}
