// Stand-in (stubs/): androidx.collection LruCache under the name i.u_2 (a = get, b = put), on the framework's android.util.LruCache.
package i;

public final class u_2 extends android.util.LruCache<Object, Object> {
    public u_2(int maxSize) {
        super(maxSize);
    }

    /** get */
    public Object a(Object key) {
        return get(key);
    }

    /** put: returns the previous value. */
    public Object b(Object key, Object value) {
        return put(key, value);
    }
}
