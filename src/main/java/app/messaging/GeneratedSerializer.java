/*
 * Serializer that lists the serializers for its children and its type parameters.
 */
package app.messaging;

public interface GeneratedSerializer extends Serializer {
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
