package app.messaging;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * What a generated serializer asks for while it is built and while it decodes: the descriptor that
 * it fills with its elements (a KeyWriter for the class's serial name and element count), and the
 * error for an element index that the class does not have.
 */
public final class SerialDescriptorFactory {
    private SerialDescriptorFactory() {
    }

    public static KeyWriter createDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        return new KeyWriter(serialName, serializer, elementsCount);
    }

    public static UnknownFieldException unknownFieldException(int index) {
        return new UnknownFieldException(index);
    }
}
