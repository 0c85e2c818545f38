// Stand-in (stubs/): kotlinx.serialization.internal.BooleanSerializer under the name G3.f_2 (a is the real one).
package G3;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class f_2 {
    public static final KSerializer<Boolean> a = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private f_2() {
    }
}
