/*
 * Writes a ComposerProfileDirectoryPostData as a JSON object holding a single items_ids list.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerProfileDirectoryPostData$Serializer extends JsonSerializer {
    public ComposerProfileDirectoryPostData$Serializer() {
    }

    @Override
    public void serialize(Object p, JsonGenerator jacksonGenerator, SerializerProvider ctxt) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        ComposerProfileDirectoryPostData instance = (ComposerProfileDirectoryPostData) p;
        writer.writeStartObject();
        // The serializer provider is passed on to the list helper, unlike the scalar writes in the
        // other serializers.
        JsonHelper.writeListField(writer, ctxt, "items_ids", instance.itemsIds);
        writer.writeEndObject();
    }
}
