// Stand-in (stubs/): kotlinx.serialization.json.Json.Default under the name H3.c_2 (d).
package H3;

import kotlinx.serialization.json.Json;

public final class c_2 extends q_2 {
    public static final c_2 d = new c_2();

    private c_2() {
        super(Json.Default);
    }
}
