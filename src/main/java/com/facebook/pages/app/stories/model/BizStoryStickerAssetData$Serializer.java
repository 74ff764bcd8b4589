/*
 * Writes a BizStoryStickerAssetData as a JSON object with id, sticker_accessibility_label and
 * sticker_uri, the names its deserializer reads. The three string fields are written after the
 * shared type-info helper call and before the closing call. A null label is passed to the
 * string-field helper as is.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class BizStoryStickerAssetData$Serializer extends JsonSerializer<Object> {
    public BizStoryStickerAssetData$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider)
    {
        JsonGeneratorWriter p = new JsonGeneratorWriter(jacksonGenerator);
        BizStoryStickerAssetData assetData = (BizStoryStickerAssetData) value;
        p.writeStartObject();
        JsonHelper.writeStringField(p, "id", assetData.id);
        JsonHelper.writeStringField(p, "sticker_accessibility_label", assetData.accessibilityLabel);
        JsonHelper.writeStringField(p, "sticker_uri", assetData.stickerUri);

        p.writeEndObject();
    }
}
