package com.facebook.ipc.composer.model;

import app.messaging.JsonOutput;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes the two fields under the same names the deserializer reads, so a round trip keeps items
 * and title.
 */
public class ComposerActionItemsData$Serializer extends JsonSerializer {
    public ComposerActionItemsData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonOutput jsonWriter, SerializerContext serializerContext, Object obj) {
        ComposerActionItemsData composerActionItemsData = (ComposerActionItemsData) obj;
        jsonWriter.writeStartObject();
        JsonHelper.writeListField(jsonWriter, serializerContext, "items", composerActionItemsData.items);
        JsonHelper.writeStringField(jsonWriter, "title", composerActionItemsData.title);
        jsonWriter.writeEndObject();
    }
}
