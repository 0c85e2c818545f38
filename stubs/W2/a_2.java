// Stand-in (stubs/): the list iterator of kotlin.collections.builders.ListBuilder under the name W2.a_2.
package W2;

import java.util.ListIterator;

public final class a_2 implements ListIterator<Object> {
    private final ListIterator<Object> delegate;

    public a_2(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    /**
     * The mutating methods always pass through here, while a built ListBuilder is read-only and
     * its iterator throws UnsupportedOperationException.
     */
    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
    }
}
