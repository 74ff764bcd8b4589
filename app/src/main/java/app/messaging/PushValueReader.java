/*
 * Reads one value of a push payload or JSON response: the node's text or number, or the given
 * default when the node is absent (null) or JSON null. Callers pass node.get(field), which is null
 * for a missing field.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

public final class PushValueReader {
    private PushValueReader() {
    }

    public static String readString(JsonNode node, String defaultValue) {
        return node == null ? defaultValue : node.asText(defaultValue);
    }

    public static long readLong(JsonNode node, long defaultValue) {
        return node == null ? defaultValue : node.asLong(defaultValue);
    }

    public static int readInt(JsonNode node, int defaultValue) {
        return node == null ? defaultValue : node.asInt(defaultValue);
    }
}
