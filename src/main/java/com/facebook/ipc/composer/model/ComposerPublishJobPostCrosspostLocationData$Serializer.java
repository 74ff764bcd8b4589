/*
 * Writes a ComposerPublishJobPostCrosspostLocationData as a JSON object with the same two keys its
 * deserializer matches.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerPublishJobPostCrosspostLocationData$Serializer extends JsonSerializer {
    public ComposerPublishJobPostCrosspostLocationData$Serializer() {
        super(0);
    }

    /**
     * Casts without a check, so any other type throws ClassCastException.
     */
    @Override
    public void A0C(JsonGeneratorWriter writer, SerializerProvider serializerProvider, Object obj) {
        ComposerPublishJobPostCrosspostLocationData model = (ComposerPublishJobPostCrosspostLocationData) obj;
        writer.writeStartObject();
        // Both strings may be null and are handed to the helper as they are.
        JsonHelper.writeStringField(writer, "crosspost_location", model.crosspostLocation);
        JsonHelper.writeStringField(writer, "crosspost_location_id", model.crosspostLocationId);
        writer.writeEndObject();
    }
}
