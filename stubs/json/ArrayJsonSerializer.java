// Stand-in (stubs/): kotlinx.serialization.json JsonArraySerializer under the name json.ArrayJsonSerializer (descriptor).
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayJsonSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();

    private ArrayJsonSerializer() {
    }
}
