// Stand-in (stubs/): kotlin.collections.ArraysKt (b0 = sortWith, H = asList, X = filterNotNull) under the name V2.l_2 (calls the real functions).
package V2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static void b0(Object[] array, Comparator comparator) {
        ArraysKt.sortWith(array, comparator);
    }

    public static List H(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static ArrayList X(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }
}
