/*
 * Writes a ComposerActionItemsData as one JSON object with the keys items and title, the same
 * names the deserializer reads back. Both fields go straight to the JsonHelper writers, which
 * decide how a null value is written.
 */
package com.facebook.ipc.composer.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerActionItemsData$Serializer extends JsonSerializer {
    public ComposerActionItemsData$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        // The Jackson generator is wrapped so that the JsonHelper field writers can write through
        // it.
        JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerActionItemsData composerActionItemsData = (ComposerActionItemsData) obj;
        jsonWriter.writeStartObject();
        JsonHelper.writeListField(jsonWriter, serializerContext, "items", composerActionItemsData.items);
        JsonHelper.writeStringField(jsonWriter, "title", composerActionItemsData.title);
        jsonWriter.writeEndObject();
    }
}
