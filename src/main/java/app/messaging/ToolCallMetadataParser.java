/*
 * Decodes a JSON object into ToolCallMetadataJson with its generated serializer. It returns null
 * for non-object input, and also when decoding throws, because any Throwable is turned into a
 * FailureMarker.
 */
package app.messaging;

import kotlin.Result;
import com.meta.hatch.model.ToolCallMetadataJson;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ToolCallMetadataParser {

    public static final ToolCallMetadataJson parseToolCallMetadata(JsonElement json) {
        if (!(json instanceof JsonObject)) {
            return null;
        }
        Object result;
        try {
            JsonObject jsonObject = (JsonObject) json;
            result = (ToolCallMetadataJson) TypeHolder.type.decodeFromJsonElement(ToolCallMetadataJsonSerializer.INSTANCE, jsonObject);
        } catch (Throwable t) {
            result = MessagingHelpers2.wrapError(t);
        }
        // The marker check comes before the cast, so the cast only ever sees a decoded value or
        // null.
        return (ToolCallMetadataJson) (result instanceof Result.Failure ? null : result);
    }
}
