// Stand-in (stubs/): kotlin.collections.EmptyList under the name V2.u_2 (e); callers hold it typed, and the real object is final.
package V2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class u_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * There is no readResolve here, so deserializing makes a new object, unlike Kotlin's EmptyList
     * singleton.
     */
    public static final u_2 e = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
