/*
 * Writes an InspirationEffectAttribution as a JSON object holding a single "licenses" list.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationEffectAttribution$Serializer extends JsonSerializer {
    public InspirationEffectAttribution$Serializer() {
        super(0);
    }

    @Override
    public void serialize(JsonGeneratorWriter jgw, WriteContext serializerProvider, Object value) {
        InspirationEffectAttribution obj = (InspirationEffectAttribution) value;
        jgw.writeStartObject();
        // The list is written through the serializer provider, so each License goes through its
        // own serializer.
        JsonHelper.writeListField(jgw, serializerProvider, "licenses", obj.licenses);
        jgw.writeEndObject();
    }
}
