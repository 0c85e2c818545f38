// Stand-in (stubs/): kotlinx.serialization.json JsonLiteralSerializer (package-private there) under the name
// json.LiteralJsonSerializer: its descriptor, a STRING primitive named kotlinx.serialization.json.JsonLiteral.
package json;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class LiteralJsonSerializer {
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private LiteralJsonSerializer() {
    }
}
