/*
 * Writes an AttributedAsset as one JSON object, using the same five snake_case keys that its
 * deserializer matches.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class AttributedAsset$Serializer extends JsonSerializer {
    public AttributedAsset$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jgw = new JsonGeneratorWriter(jacksonGenerator);
        AttributedAsset obj = (AttributedAsset) value;
        jgw.writeStartObject();
        // The key order here follows the field order but has no effect on reading, because the
        // deserializer matches keys by name in any order.
        JsonHelper.writeStringField(jgw, "asset_identifier", obj.assetIdentifier);
        JsonHelper.writeStringField(jgw, "asset_url", obj.assetUrl);
        JsonHelper.writeStringField(jgw, "author", obj.author);
        JsonHelper.writeStringField(jgw, "notes", obj.notes);
        JsonHelper.writeStringField(jgw, "title", obj.title);
        jgw.writeEndObject();
    }
}
