// Stand-in (stubs/): kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name collectionutil.ListUtils (calls the real functions).
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
