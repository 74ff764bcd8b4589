/*
 * KSerializer that lists the serializers for its children and its type parameters.
 */
package app.messaging;
import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
