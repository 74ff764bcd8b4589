/*
 * Writes an InspirationWhatsappInfo as a JSON object with the keys sticker_text and url, the names
 * its deserializer reads.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * {@link JsonSerializer} for {@link InspirationWhatsappInfo}.
 */
public final class InspirationWhatsappInfo$Serializer extends JsonSerializer {
    public InspirationWhatsappInfo$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        InspirationWhatsappInfo whatsappInfo = (InspirationWhatsappInfo) value;
        jsonGen.writeStartObject();
        // Both keys are written every time, even when stickerText is null, since no presence check
        // is made here.
        JsonHelper.writeStringField(jsonGen, "sticker_text", whatsappInfo.stickerText);
        JsonHelper.writeStringField(jsonGen, "url", whatsappInfo.url);
        jsonGen.writeEndObject();
    }
}
