// Stand-in (stubs/): kotlinx.serialization.json.JsonBuilder (final) under the name H3.h_2; b is ignoreUnknownKeys of the real builder.
package H3;

import kotlinx.serialization.json.JsonBuilder;

public final class h_2 {
    public final JsonBuilder builder;

    public h_2(JsonBuilder builder) {
        this.builder = builder;
    }

    public boolean getB() {
        return builder.getIgnoreUnknownKeys();
    }

    public void setB(boolean value) {
        builder.setIgnoreUnknownKeys(value);
    }
}
