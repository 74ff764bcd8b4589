/*
 * Writes an InspirationWhatsappInfo as a JSON object with the keys sticker_text and url, the names
 * its deserializer reads.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * {@link JsonSerializer} for {@link InspirationWhatsappInfo}.
 */
public final class InspirationWhatsappInfo$Serializer extends JsonSerializer {
    public InspirationWhatsappInfo$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonGeneratorWriter jsonGen, SerializerProvider serializerProvider, Object value) {
        InspirationWhatsappInfo whatsappInfo = (InspirationWhatsappInfo) value;
        ExecutorHolder4.writeObjectHeader(jsonGen, value, serializerProvider);
        // Both keys are written every time, even when stickerText is null, since no presence check
        // is made here.
        JsonHelper.writeStringField(jsonGen, "sticker_text", whatsappInfo.stickerText);
        JsonHelper.writeStringField(jsonGen, "url", whatsappInfo.url);
        jsonGen.writeEndObject();
    }
}
