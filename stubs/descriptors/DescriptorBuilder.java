// Stand-in (stubs/): kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under the name
// descriptors.DescriptorBuilder (elementNames; callers add no element).
package descriptors;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
