// Stand-in (stubs/): kotlin.collections.ArraysKt (toList) under the name collections.ArrayUtils (calls the real functions).
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
