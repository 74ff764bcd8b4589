/*
 * Writes a VideoConversionConfiguration as a JSON object, with duration_ms and frame_rate as
 * integers and media_uri as a string, using the keys its deserializer reads.
 */
package com.facebook.inspiration.imagetovideo.model;

import app.messaging.JsonHelper;
import X._38b;
import X._5PK;

import com.fasterxml.jackson.databind.JsonSerializer;

public class VideoConversionConfiguration$Serializer extends JsonSerializer {
    public VideoConversionConfiguration$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b generator, _5PK provider, Object obj) {
        VideoConversionConfiguration configuration = (VideoConversionConfiguration) obj;
        generator.A0e();
        int durationMs = configuration.durationMs;
        generator.A0y("duration_ms");
        generator.A0i(durationMs);
        int frameRate = configuration.frameRate;
        generator.A0y("frame_rate");
        generator.A0i(frameRate);
        // mediaUri may be null, as after deserializing JSON without media_uri; writeStringField
        // decides how that null is written.
        JsonHelper.writeStringField(generator, "media_uri", configuration.mediaUri);
        generator.A0b();
    }
}
