// Stand-in (stubs/): kotlinx.serialization.descriptors.StructureKind (sealed there) under the name
// descriptors.DescriptorKind; each constant holds the real kind.
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorKind {
    public static final DescriptorKind CLASS = new DescriptorKind(StructureKind.CLASS.INSTANCE);
    public static final DescriptorKind OBJECT = new DescriptorKind(StructureKind.OBJECT.INSTANCE);

    public final SerialKind kind;

    private DescriptorKind(SerialKind kind) {
        this.kind = kind;
    }
}
