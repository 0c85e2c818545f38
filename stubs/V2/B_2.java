// Stand-in (stubs/): kotlin.collections.MapsKt (M = mapOf of pairs) under the name V2.B_2 (calls the real functions).
package V2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    public static Map M(U2.j_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
