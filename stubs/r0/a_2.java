// Stand-in (stubs/): a data class hashCode step under the name r0.a_2 (a = (acc + value) * factor for an Int field).
package r0;

public final class a_2 {
    private a_2() {
    }

    public static int a(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
