/*
 * Reads event names out of JSON messages and checks an event's fields for a key and value pair.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class EventNames {
    public static final java.util.Set EVENT_NAMES = SetFactory2.setOf("tasks.updated", "schedule.updated");

    /**
     * Returns the content of "event" if it is a primitive with content, otherwise falls back to
     * "method"; the result is null when neither gives content.
     */
    public static final String getEventName(JsonObject json) {
        Object eventKey = json.get("event");
        boolean isPrimitive = eventKey instanceof JsonPrimitive;
        String result = null;
        if (isPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) eventKey;
            result = primitive != null ? NumberParser3.contentOrNull(primitive) : null;
            if (result != null) return result;
        }

        Object methodKey = json.get("method");
        if (methodKey instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) methodKey;
            result = primitive != null ? NumberParser3.contentOrNull(primitive) : null;
        }
        return result;
    }

    public static final boolean containsEntry(EventContext context, String key, String value) {
        Preconditions2.checkParameter(key, 1);
        List eventFields = context.eventFields;
        // An empty field list returns false without looping.
        if (eventFields instanceof Collection && eventFields.isEmpty()) {
            return false;
        }
        for (EventField field : (List<EventField>) eventFields) {
            // The key is compared with secondString and the value with firstString; areEqual also
            // accepts a null value.
            if (key.equals(field.secondString) && Preconditions2.areEqual(field.firstString, value)) {
                return true;
            }
        }
        return false;
    }
}
