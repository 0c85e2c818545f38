// Stand-in (stubs/): androidx.compose.foundation.layout.Arrangement under the name layout.Arrangements.
package layout;

public final class Arrangements {
    public static final s.K start = s.h_2.a;

    private Arrangements() {
    }
}
