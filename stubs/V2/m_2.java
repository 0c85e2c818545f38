// Stand-in (stubs/): kotlin.collections.CollectionsKt (q0 = toSet, l0 = sortedWith, c0 = getOrNull) under the name V2.m_2 (calls the real functions).
package V2;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static Set q0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List l0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object c0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
