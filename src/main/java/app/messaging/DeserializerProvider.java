package app.messaging;

import com.fasterxml.jackson.databind.JsonDeserializer;

/**
 * Returns the Jackson deserializer for a property in a given context.
 */
public interface DeserializerProvider {
    JsonDeserializer getDeserializer(DeserializerContext deserializerContext, DeserializedProperty deserializedProperty);
}
