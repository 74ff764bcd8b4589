package com.facebook.ipc.composer.model;

import app.messaging.JsonOutput;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes the four fields under the snake_case names the deserializer matches.
 */
public class ComposerAiTitleHistoryEntry$Serializer extends JsonSerializer {
    public ComposerAiTitleHistoryEntry$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonOutput jsonWriter, SerializerContext serializerContext, Object obj) {
        ComposerAiTitleHistoryEntry composerAiTitleHistoryEntry = (ComposerAiTitleHistoryEntry) obj;
        jsonWriter.writeStartObject();
        // writeBooleanField takes the value before the field name, unlike writeStringField.
        JsonHelper.writeBooleanField(jsonWriter, composerAiTitleHistoryEntry.isLlmGenerated, "is_llm_generated");
        JsonHelper.writeStringField(jsonWriter, "request_id", composerAiTitleHistoryEntry.requestId);
        JsonHelper.writeStringField(jsonWriter, "response_id", composerAiTitleHistoryEntry.responseId);
        JsonHelper.writeStringField(jsonWriter, "title", composerAiTitleHistoryEntry.title);
        jsonWriter.writeEndObject();
    }
}
