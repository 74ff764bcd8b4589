/*
 * Declares one callback that returns a Jackson JsonDeserializer for a given deserialization
 * context and bean property.
 */
package app.messaging;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

public interface DeserializerProvider {
    JsonDeserializer getDeserializer(DeserializationContext deserializerContext, BeanProperty deserializedProperty);
}
