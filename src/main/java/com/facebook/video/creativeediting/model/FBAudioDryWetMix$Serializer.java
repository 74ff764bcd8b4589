/*
 * Writes an FBAudioDryWetMix as a JSON object with the keys dry_file_path, mix_amount and
 * wet_file_path, in that order. These are the names the deserializer reads.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ExecutorHolder4;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class FBAudioDryWetMix$Serializer
extends JsonSerializer {
    public FBAudioDryWetMix$Serializer() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        FBAudioDryWetMix mix = (FBAudioDryWetMix) object;
        jsonGenerator2.writeStartObject();
        JsonHelper.writeStringField(jsonGenerator2, "dry_file_path", mix.dryFilePath);
        float mixAmount = mix.mixAmount;
        // mix_amount is written directly as a field name plus a float, so it appears even when its
        // value is 0. The two paths go through JsonHelper.writeStringField.
        jsonGenerator2.writeFieldName("mix_amount");
        jsonGenerator2.writeFloat(mixAmount);
        JsonHelper.writeStringField(jsonGenerator2, "wet_file_path", mix.wetFilePath);
        jsonGenerator2.writeEndObject();
    }
}
