// Stand-in (stubs/): kotlin.collections.CollectionsKt (U = collectionSizeOrDefault) under the name V2.n_2 (calls the real functions).
package V2;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int U(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
