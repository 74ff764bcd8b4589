/*
 * A view that ConditionDeserializer implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface ElementDeserializer {
    Object deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext deserializationContext);
}
