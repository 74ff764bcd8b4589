/*
 * Writes an InspirationWeatherInfo as a JSON object whose only key is temperature, the key its
 * deserializer reads.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * {@link JsonSerializer} for {@link InspirationWeatherInfo}.
 */
public final class InspirationWeatherInfo$Serializer extends JsonSerializer {
    public InspirationWeatherInfo$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        InspirationWeatherInfo weatherInfo = (InspirationWeatherInfo) value;
        jsonGen.writeStartObject();
        // The field is written without any null check of its own, unlike the deserializer, which
        // rejects a null value.
        JsonHelper.writeStringField(jsonGen, "temperature", weatherInfo.temperature);
        jsonGen.writeEndObject();
    }
}
