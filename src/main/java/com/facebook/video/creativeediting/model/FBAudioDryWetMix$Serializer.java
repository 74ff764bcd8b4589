package com.facebook.video.creativeediting.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGenerator2;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes the three keys the deserializer matches. mix_amount is always written, even at 0.
 */
public final class FBAudioDryWetMix$Serializer
extends JsonSerializer {
    public FBAudioDryWetMix$Serializer() {
        super(0);
    }

    @Override
    public void serialize(JsonGenerator2 jsonGenerator2, SerializerContext serializerContext, Object object) {
        FBAudioDryWetMix mix = (FBAudioDryWetMix) object;
        ExecutorHolder4.writeHeader(jsonGenerator2, mix, serializerContext);
        JsonHelper.writeStringField(jsonGenerator2, "dry_file_path", mix.dryFilePath);
        float mixAmount = mix.mixAmount;
        jsonGenerator2.writeFieldName("mix_amount");
        jsonGenerator2.writeFloat(mixAmount);
        // The key names must equal the deserializer's case strings exactly.
        JsonHelper.writeStringField(jsonGenerator2, "wet_file_path", mix.wetFilePath);
        jsonGenerator2.writeEndObject();
    }
}
