/*
 * Writes an EMPVideoTemplate as a single JSON object. The keys match the deserializer's case
 * labels and are written in the order background, duration, effects, segments, template.
 */
package com.facebook.inspiration.emp.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class EMPVideoTemplate$Serializer extends JsonSerializer {
    public EMPVideoTemplate$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        EMPVideoTemplate eMPVideoTemplate = (EMPVideoTemplate) obj;
        jsonGeneratorWriter.writeStartObject();
        JsonHelper.writeObjectField(jsonGeneratorWriter, serializerProvider, eMPVideoTemplate.gradientBackground, "gradient_background");
        long videoDuration = eMPVideoTemplate.videoDuration;
        jsonGeneratorWriter.writeFieldName("video_duration");
        jsonGeneratorWriter.writeNumber(videoDuration);
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "video_i_g_l_u_effects", eMPVideoTemplate.videoIGLUEffects);
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "video_segments", eMPVideoTemplate.videoSegments);
        // The template is written through the getter, so an instance without an explicit template
        // emits the shared default. Reading that output back then marks "videoTemplate" as
        // explicitly set, since the key is now present.
        JsonHelper.writeObjectField(jsonGeneratorWriter, serializerProvider, eMPVideoTemplate.getVideoTemplate(), "video_template");
        jsonGeneratorWriter.writeEndObject();
    }
}
