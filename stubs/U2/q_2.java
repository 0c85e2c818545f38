// Stand-in (stubs/): an iterator class under the name U2.q_2; kind 4 walks an enum's entries (any Iterable).
package U2;

import java.util.Iterator;

public final class q_2 implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> delegate;

    public q_2(int kind, Object source) {
        this.kind = kind;
        this.delegate = ((Iterable<?>) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
