/*
 * KSerializer that lists the serializers for its children and its type parameters: kotlinx's own
 * GeneratedSerializer, which the descriptors of generated serializers (KeyWriter) take.
 */
package app.messaging;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();

    default SerialDescriptor getDescriptor() {
        return null;
    }

    default Object deserialize(Decoder decoder) {
        return null;
    }

    default void serialize(Encoder encoder, Object value) {
    }
}
