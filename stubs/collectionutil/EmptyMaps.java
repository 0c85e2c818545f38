// Stand-in (stubs/): kotlin.collections.EmptyMap under the name collectionutil.EmptyMaps (INSTANCE is V2.v_2.e).
package collectionutil;

import java.util.Map;

public final class EmptyMaps {
    public static final Map INSTANCE = V2.v_2.e;

    private EmptyMaps() {
    }
}
