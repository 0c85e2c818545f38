// Stand-in (stubs/): kotlinx.serialization.descriptors.SerialDescriptorImpl under the name descriptors.DescriptorImpl;
// it hands on to a real descriptor built by buildSerialDescriptor.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorImpl implements SerialDescriptor {
    public final SerialDescriptor descriptor;

    public DescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List<SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        // elementsCount and builder are ignored and the build block adds nothing, so the
        // descriptor has no elements, where kotlinx's SerialDescriptorImpl takes them from the
        // builder.
        this.descriptor = SerialDescriptorsKt.buildSerialDescriptor(serialName, kind.kind,
                typeParameters.toArray(new SerialDescriptor[0]), b -> kotlin.Unit.INSTANCE);
    }

    @Override public String getSerialName() { return descriptor.getSerialName(); }
    @Override public SerialKind getKind() { return descriptor.getKind(); }
    @Override public int getElementsCount() { return descriptor.getElementsCount(); }
    @Override public String getElementName(int index) { return descriptor.getElementName(index); }
    @Override public int getElementIndex(String name) { return descriptor.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return descriptor.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return descriptor.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return descriptor.isElementOptional(index); }
    @Override public String toString() { return descriptor.toString(); }
}
