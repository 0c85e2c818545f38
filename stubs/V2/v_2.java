// Stand-in (stubs/): kotlin.collections.EmptyMap under the name V2.v_2 (e is the real empty map).
package V2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map e = MapsKt.emptyMap();

    private v_2() {
    }
}
