/*
 * Writes a VideoConversionConfiguration as a JSON object, with duration_ms and frame_rate as
 * integers and media_uri as a string, using the keys its deserializer reads.
 */
package com.facebook.inspiration.imagetovideo.model;

import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class VideoConversionConfiguration$Serializer extends JsonSerializer {
    public VideoConversionConfiguration$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider provider) {
        JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
        VideoConversionConfiguration configuration = (VideoConversionConfiguration) obj;
        generator.writeStartObject();
        int durationMs = configuration.durationMs;
        generator.writeFieldName("duration_ms");
        generator.writeNumber(durationMs);
        int frameRate = configuration.frameRate;
        generator.writeFieldName("frame_rate");
        generator.writeNumber(frameRate);
        // mediaUri may be null, as after deserializing JSON without media_uri; writeStringField
        // decides how that null is written.
        JsonHelper.writeStringField(generator, "media_uri", configuration.mediaUri);
        generator.writeEndObject();
    }
}
