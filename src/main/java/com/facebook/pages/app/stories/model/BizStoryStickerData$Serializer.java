/*
 * Writes a BizStoryStickerData as a JSON object whose single field, static_sticker_data_list, is
 * the name its deserializer reads. The field is written between the writer's open and close calls.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryStickerData$Serializer extends JsonSerializer<Object> {
    public BizStoryStickerData$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
        JsonGeneratorWriter p = new JsonGeneratorWriter(jacksonGenerator);
        BizStoryStickerData data = (BizStoryStickerData) value;
        p.writeStartObject();
        JsonHelper.writeListField(p, provider, "static_sticker_data_list", data.staticStickerDataList);
        p.writeEndObject();
    }
}
