// Stand-in (stubs/): kotlin.collections.ArraysKt (copyOfRange) under the name collectionutil.ArrayUtils (calls the real functions).
package collectionutil;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
