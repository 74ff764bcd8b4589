/*
 * KSerializer that lists the serializers for its children and its type parameters: kotlinx's own
 * GeneratedSerializer, which the descriptors of generated serializers (KeyWriter) take.
 */
package app.messaging;
import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
