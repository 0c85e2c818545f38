// Stand-in (stubs/): kotlinx.serialization.json JsonNullSerializer under the name json.NullJsonSerializer (descriptor).
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullJsonSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();

    private NullJsonSerializer() {
    }
}
