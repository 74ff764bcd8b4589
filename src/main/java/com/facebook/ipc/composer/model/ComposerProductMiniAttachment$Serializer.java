/*
 * Writes a ComposerProductMiniAttachment as a JSON object with the keys id, image_uri, name and
 * price_display, the same names its deserializer matches.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerProductMiniAttachment$Serializer extends JsonSerializer {
    public ComposerProductMiniAttachment$Serializer() {
    }

    /**
     * Casts without a check, so any other type throws ClassCastException.
     */
    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerProductMiniAttachment instance = (ComposerProductMiniAttachment) obj;
        jsonGeneratorWriter.writeStartObject();
        // The id is always written, as a field name plus a number, because the primitive has no
        // null state; the strings go through the helper.
        long j = instance.id;
        jsonGeneratorWriter.writeFieldName("id");
        jsonGeneratorWriter.writeNumber(j);
        JsonHelper.writeStringField(jsonGeneratorWriter, "image_uri", instance.imageUri);
        JsonHelper.writeStringField(jsonGeneratorWriter, "name", instance.name);
        JsonHelper.writeStringField(jsonGeneratorWriter, "price_display", instance.priceDisplay);
        jsonGeneratorWriter.writeEndObject();
    }
}
