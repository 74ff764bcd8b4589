/*
 * Writes an InspirationThreadsReshareLinkStickerInfo as a JSON object with the keys content_url
 * and overlay_position, the same keys its deserializer reads.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationThreadsReshareLinkStickerInfo$Serializer extends JsonSerializer {
    public InspirationThreadsReshareLinkStickerInfo$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter _jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        InspirationThreadsReshareLinkStickerInfo inspirationThreadsReshareLinkStickerInfo = (InspirationThreadsReshareLinkStickerInfo) value;
        _jsonGen.writeStartObject();
        JsonHelper.writeStringField(_jsonGen, "content_url", inspirationThreadsReshareLinkStickerInfo.contentUrl);
        // Uses the getter rather than the field, so the written position is whatever
        // getOverlayPosition chooses, which may be the shared default.
        JsonHelper.writeObjectField(_jsonGen, serializerProvider, inspirationThreadsReshareLinkStickerInfo.getOverlayPosition(), "overlay_position");
        _jsonGen.writeEndObject();
    }
}
