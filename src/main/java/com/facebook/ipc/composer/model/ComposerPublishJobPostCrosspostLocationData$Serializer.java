/*
 * Writes a ComposerPublishJobPostCrosspostLocationData as a JSON object with the same two keys its
 * deserializer matches.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerPublishJobPostCrosspostLocationData$Serializer extends JsonSerializer {
    public ComposerPublishJobPostCrosspostLocationData$Serializer() {
    }

    /**
     * Casts without a check, so any other type throws ClassCastException.
     */
    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        ComposerPublishJobPostCrosspostLocationData model = (ComposerPublishJobPostCrosspostLocationData) obj;
        writer.writeStartObject();
        // Both strings may be null and are handed to the helper as they are.
        JsonHelper.writeStringField(writer, "crosspost_location", model.crosspostLocation);
        JsonHelper.writeStringField(writer, "crosspost_location_id", model.crosspostLocationId);
        writer.writeEndObject();
    }
}
