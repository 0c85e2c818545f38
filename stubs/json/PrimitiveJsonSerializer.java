// Stand-in (stubs/): kotlinx.serialization.json JsonPrimitiveSerializer under the name json.PrimitiveJsonSerializer (descriptor).
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveJsonSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();

    private PrimitiveJsonSerializer() {
    }
}
