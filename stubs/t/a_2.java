// Stand-in (stubs/): androidx.compose.foundation.internal throwIllegalArgumentException under the name t.a_2.
package t;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
