/*
 * Writes a ClipEffectMeta as a JSON object through a JsonGeneratorWriter that wraps Jackson's
 * generator. It emits the keys category, id, name and type, in that order, from category,
 * effectId, effectName and effectType.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.BooleanUtils2;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ClipEffectMeta$Serializer
extends JsonSerializer {
    public ClipEffectMeta$Serializer() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        ClipEffectMeta meta = (ClipEffectMeta) object;
        // BooleanUtils2.writeHeader receives the object, the writer and the provider before the
        // object is opened, so any output it produces comes before the opening brace.
        BooleanUtils2.writeHeader(meta, jsonGenerator2, serializerContext);
        jsonGenerator2.writeStartObject();
        JsonHelper.writeStringField(jsonGenerator2, "category", meta.category);
        JsonHelper.writeStringField(jsonGenerator2, "id", meta.effectId);
        JsonHelper.writeStringField(jsonGenerator2, "name", meta.effectName);
        JsonHelper.writeStringField(jsonGenerator2, "type", meta.effectType);
        jsonGenerator2.writeEndObject();
    }
}
