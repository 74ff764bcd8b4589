/*
 * Writes a License as one JSON object, using the same four snake_case keys that its deserializer
 * matches.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class License$Serializer extends JsonSerializer {
    public License$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jgw = new JsonGeneratorWriter(jacksonGenerator);
        License obj = (License) value;
        jgw.writeStartObject();
        // The asset list goes through the serializer provider, so each AttributedAsset is written
        // by its own serializer.
        JsonHelper.writeListField(jgw, serializerProvider, "attributed_assets", obj.attributedAssets);
        JsonHelper.writeStringField(jgw, "identifier", obj.identifier);
        JsonHelper.writeStringField(jgw, "name", obj.name);
        JsonHelper.writeStringField(jgw, "url", obj.url);
        jgw.writeEndObject();
    }
}
