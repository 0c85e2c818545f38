// Stand-in (stubs/): kotlinx.serialization plugin helpers under the name G3.N_2: e = throwMissingFieldException, b = EMPTY_SERIALIZER_ARRAY,
// d = EnumSerializer's unmarked descriptor.
package G3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class N_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private N_2() {
    }

    public static SerialDescriptor d(E3.f_2 serializer, String serialName) {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, serializer.values).getDescriptor();
    }

    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
