/*
 * Writes an InspirationThreadsReshareLinkStickerInfo as a JSON object with the keys content_url
 * and overlay_position, the same keys its deserializer reads.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationThreadsReshareLinkStickerInfo$Serializer extends JsonSerializer {
    public InspirationThreadsReshareLinkStickerInfo$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonGeneratorWriter _jsonGen, SerializerProvider serializerProvider, Object value) {
        InspirationThreadsReshareLinkStickerInfo inspirationThreadsReshareLinkStickerInfo = (InspirationThreadsReshareLinkStickerInfo) value;
        ExecutorHolder4.writeObjectHeader(_jsonGen, value, serializerProvider);
        JsonHelper.writeStringField(_jsonGen, "content_url", inspirationThreadsReshareLinkStickerInfo.contentUrl);
        // Uses the getter rather than the field, so the written position is whatever
        // getOverlayPosition chooses, which may be the shared default.
        JsonHelper.writeObjectField(_jsonGen, serializerProvider, inspirationThreadsReshareLinkStickerInfo.getOverlayPosition(), "overlay_position");
        _jsonGen.writeEndObject();
    }
}
