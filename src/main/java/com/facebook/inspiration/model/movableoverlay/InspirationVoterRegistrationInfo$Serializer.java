/*
 * Writes an InspirationVoterRegistrationInfo as a JSON object holding the single key
 * overlay_position.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * {@link JsonSerializer} for {@link InspirationVoterRegistrationInfo}.
 */
public final class InspirationVoterRegistrationInfo$Serializer extends JsonSerializer {
    public InspirationVoterRegistrationInfo$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        InspirationVoterRegistrationInfo voterRegistrationInfo = (InspirationVoterRegistrationInfo) value;
        jsonGen.writeStartObject();
        // The value comes from the getter, not the field, so the JSON carries whichever position
        // getOverlayPosition selects.
        JsonHelper.writeObjectField(jsonGen, serializerProvider, voterRegistrationInfo.getOverlayPosition(), "overlay_position");
        jsonGen.writeEndObject();
    }
}
