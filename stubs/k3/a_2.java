// Stand-in (stubs/): kotlin.math.MathKt under the name k3.a_2 (A = roundToInt).
package k3;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int A(float value) {
        return MathKt.roundToInt(value);
    }
}
