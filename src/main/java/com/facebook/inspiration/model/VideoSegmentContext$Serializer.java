/*
 * Writes a VideoSegmentContext as one JSON object. Its keys are the same strings the deserializer
 * switches on, so renaming a key on one side breaks the round trip.
 */
package com.facebook.inspiration.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class VideoSegmentContext$Serializer extends JsonSerializer {
    public VideoSegmentContext$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jgw = new JsonGeneratorWriter(jacksonGenerator);
        VideoSegmentContext obj = (VideoSegmentContext) value;
        jgw.writeStartObject();
        JsonHelper.writeBooleanField(jgw, obj.hasAudioTrack, "has_audio_track");
        // Both sizes are written as numbers on every call, so a default 0 is emitted rather than
        // omitted. The local i is reused for both values.
        int i = obj.originalMediaHeight;
        jgw.writeFieldName("original_media_height");
        jgw.writeNumber(i);
        i = obj.originalMediaWidth;
        jgw.writeFieldName("original_media_width");
        jgw.writeNumber(i);
        JsonHelper.writeStringField(jgw, "photo_maker_note", obj.photoMakerNote);
        JsonHelper.writeStringField(jgw, "video_description", obj.videoDescription);
        // Unlike the string and boolean fields, the nested payload is passed with the serializer
        // provider.
        JsonHelper.writeObjectField(jgw, serializerProvider, obj.wearablesAttributionPayload, "wearables_attribution_payload");
        jgw.writeEndObject();
    }
}
