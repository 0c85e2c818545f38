// Stand-in (stubs/): kotlin.collections.ArrayDeque under the name V2.k_2; callers read its internals (e = head, f = elementData, l = index wrap), so it is spelled out.
package V2;

import java.util.AbstractList;

public final class k_2 extends AbstractList<Object> {
    public int e;
    /**
     * This array starts at ten slots and doubles when full, while Kotlin's ArrayDeque starts empty
     * and grows by half.
     */
    public Object[] f = new Object[10];
    private int size;

    /** Wraps an index past the end of elementData back to the start. */
    public final int l(int index) {
        return index >= f.length ? index - f.length : index;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return f[l(e + index)];
    }

    @Override
    public int size() {
        return size;
    }

    public void addLast(Object element) {
        if (size == f.length) {
            Object[] grown = new Object[f.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = f[l(e + i)];
            }
            f = grown;
            e = 0;
        }
        f[l(e + size)] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        addLast(element);
        return true;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = f[e];
        f[e] = null;
        e = l(e + 1);
        size--;
        modCount++;
        return first;
    }

    /**
     * This always shifts the tail left, so e stays put, while Kotlin's ArrayDeque may shift the
     * head side instead.
     */
    @Override
    public Object remove(int index) {
        Object removed = get(index);
        for (int i = index; i < size - 1; i++) {
            f[l(e + i)] = f[l(e + i + 1)];
        }
        f[l(e + size - 1)] = null;
        size--;
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        java.util.Arrays.fill(f, null);
        e = 0;
        size = 0;
        modCount++;
    }
}
