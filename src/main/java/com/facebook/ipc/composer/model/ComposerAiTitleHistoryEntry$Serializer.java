/*
 * Writes a ComposerAiTitleHistoryEntry as one JSON object with is_llm_generated, request_id,
 * response_id and title, the keys its deserializer reads. The boxed Boolean and the three strings
 * go to JsonHelper writers, which handle null values.
 */
package com.facebook.ipc.composer.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerAiTitleHistoryEntry$Serializer extends JsonSerializer {
    public ComposerAiTitleHistoryEntry$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerAiTitleHistoryEntry composerAiTitleHistoryEntry = (ComposerAiTitleHistoryEntry) obj;
        jsonWriter.writeStartObject();
        // writeBooleanField takes the boxed value before the field name, the reverse of the
        // argument order writeStringField uses.
        JsonHelper.writeBooleanField(jsonWriter, composerAiTitleHistoryEntry.isLlmGenerated, "is_llm_generated");
        JsonHelper.writeStringField(jsonWriter, "request_id", composerAiTitleHistoryEntry.requestId);
        JsonHelper.writeStringField(jsonWriter, "response_id", composerAiTitleHistoryEntry.responseId);
        JsonHelper.writeStringField(jsonWriter, "title", composerAiTitleHistoryEntry.title);
        jsonWriter.writeEndObject();
    }
}
