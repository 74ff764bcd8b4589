/*
 * Descriptors that generated serializers start from.
 */
package app.messaging;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    /**
     * The descriptor of a type-tagged surrogate: its required "type" element comes first (index
     * 0); the caller adds the rest, up to the given count.
     */
    public static KeyWriter createSurrogateDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        KeyWriter descriptor = new KeyWriter(serialName, serializer, elementsCount);
        descriptor.addElement("type", false);
        return descriptor;
    }

    /**
     * The descriptor of a name and value attribute: its required "name" element comes first (index
     * 0); the caller adds the rest, up to the given count.
     */
    public static KeyWriter createAttributeDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        KeyWriter descriptor = new KeyWriter(serialName, serializer, elementsCount);
        descriptor.addElement("name", false);
        return descriptor;
    }
}
