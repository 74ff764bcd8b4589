/*
 * Writes a License as one JSON object, using the same four snake_case keys that its deserializer
 * matches.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class License$Serializer extends JsonSerializer {
    public License$Serializer() {
        super(0);
    }

    @Override
    public void serialize(JsonGeneratorWriter jgw, WriteContext serializerProvider, Object value) {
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
