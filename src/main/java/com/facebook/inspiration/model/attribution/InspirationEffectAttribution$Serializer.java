/*
 * Writes an InspirationEffectAttribution as a JSON object holding a single "licenses" list.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationEffectAttribution$Serializer extends JsonSerializer {
    public InspirationEffectAttribution$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jgw = new JsonGeneratorWriter(jacksonGenerator);
        InspirationEffectAttribution obj = (InspirationEffectAttribution) value;
        jgw.writeStartObject();
        // The list is written through the serializer provider, so each License goes through its
        // own serializer.
        JsonHelper.writeListField(jgw, serializerProvider, "licenses", obj.licenses);
        jgw.writeEndObject();
    }
}
