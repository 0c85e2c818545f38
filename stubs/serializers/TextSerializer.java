// Stand-in (stubs/): kotlinx.serialization.internal.StringSerializer under the name serializers.TextSerializer (INSTANCE is the real one).
package serializers;

import kotlinx.serialization.KSerializer;

public final class TextSerializer {
    public static final KSerializer<String> INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private TextSerializer() {
    }
}
