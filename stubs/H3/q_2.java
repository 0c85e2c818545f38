// Stand-in (stubs/): kotlinx.serialization.json.Json under the name H3.q_2 (a = decodeFromString, b = encodeToString); holds the real Json.
package H3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class q_2 {
    public final Json json;

    public q_2(Json json) {
        this.json = json;
    }

    public final Object a(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public final String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
