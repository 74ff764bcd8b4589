/*
 * The tail of a generated serializer's serialize for a class with one element: element 0 is
 * written with its serializer into the structure the caller began, and that structure is ended.
 */
package app.messaging;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class SerialFieldHelpers {
    private SerialFieldHelpers() {
    }

    public static void encodeFirstAndEnd(Object value, SerializationStrategy serializer,
            SerialDescriptor descriptor, CompositeEncoder output) {
        output.encodeSerializableElement(descriptor, 0, serializer, value);
        output.endStructure(descriptor);
    }
}
