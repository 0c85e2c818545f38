// Stand-in (stubs/): kotlinx.serialization.internal.EnumSerializer (final) under the name E3.f_2 (j = serialName); hands on to a real one.
package E3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

public final class f_2 implements KSerializer<Object> {
    public final String j;
    public final Enum[] values;
    private final EnumSerializer real;

    public f_2(String serialName, Enum[] values) {
        this.j = serialName;
        this.values = values;
        this.real = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, (Enum) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
