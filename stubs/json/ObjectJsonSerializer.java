// Stand-in (stubs/): kotlinx.serialization.json JsonObjectSerializer under the name json.ObjectJsonSerializer (descriptor).
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ObjectJsonSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();

    private ObjectJsonSerializer() {
    }
}
