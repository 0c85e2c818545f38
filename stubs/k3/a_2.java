// Stand-in (stubs/): kotlin.math.MathKt under the name k3.a_2 (A = roundToInt); it also holds two Compose icon getters
// (x = Timer3, v = FlashOn).
package k3;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    private static n0.f_2 timer3;
    private static n0.f_2 flashOn;

    public static int A(float value) {
        return MathKt.roundToInt(value);
    }

    public static n0.f_2 x() {
        if (timer3 == null) {
            timer3 = new n0.f_2("Timer3", java.util.Collections.emptyList());
        }
        return timer3;
    }

    public static n0.f_2 v() {
        if (flashOn == null) {
            flashOn = new n0.f_2("FlashOn", java.util.Collections.emptyList());
        }
        return flashOn;
    }
}
