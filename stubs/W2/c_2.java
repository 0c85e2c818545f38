// Stand-in (stubs/): kotlin.collections.builders.ListBuilder (what buildList makes) under the name W2.c_2; its list iterator is a W2.a_2.
package W2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

public final class c_2 extends ArrayList<Object> {
    public c_2() {
    }

    public c_2(Collection<?> elements) {
        super(elements);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new a_2(super.listIterator(index));
    }
}
