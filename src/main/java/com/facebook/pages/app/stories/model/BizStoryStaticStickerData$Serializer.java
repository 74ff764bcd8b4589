/*
 * Writes a BizStoryStaticStickerData as a JSON object with the id and sticker_assets fields, which
 * are the names its deserializer reads. Both are written between the writer's open and close
 * calls.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryStaticStickerData$Serializer extends JsonSerializer<Object> {
    public BizStoryStaticStickerData$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
        JsonGeneratorWriter p = new JsonGeneratorWriter(jacksonGenerator);
        BizStoryStaticStickerData stickerData = (BizStoryStaticStickerData) value;
        p.writeStartObject();
        JsonHelper.writeStringField(p, "id", stickerData.id);
        JsonHelper.writeListField(p, provider, "sticker_assets", stickerData.stickerAssets);
        p.writeEndObject();
    }
}
