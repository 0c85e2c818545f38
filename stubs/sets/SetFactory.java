// Stand-in (stubs/): Guava ImmutableSet.construct under the name sets.SetFactory (Guava is not on the class path).
package sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    public static <E> Set<E> construct(int n, Object... elements) {
        // Null elements are kept here, where Guava's construct throws NullPointerException.
        LinkedHashSet<Object> set = new LinkedHashSet<>(Arrays.asList(elements).subList(0, n));
        return (Set<E>) Collections.unmodifiableSet(set);
    }
}
