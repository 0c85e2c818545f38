// Stand-in (stubs/): the foundation scroll helper (abs(x) < 0.5f) under the name gestures.Approx.
package gestures;

public final class Approx {
    private Approx() {
    }

    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
