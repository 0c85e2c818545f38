// Stand-in (stubs/): androidx.collection MutableScatterSet under the name i.J (a metadata, b keys, b() clear); empty here.
package i;

public final class J {
    public long[] a = new long[] {0xFFFFFFFFFFFFFFFFL};
    /**
     * The keys stay empty and b() clears nothing, unlike MutableScatterSet.clear, which empties
     * the set.
     */
    public Object[] b = new Object[0];

    /** clear */
    public void b() {
    }
}
