/*
 * Writes a ClipMetaData as one JSON object through a JsonGeneratorWriter. The keys appear in
 * alphabetical order, from effects through wearables_attribution_payload. The two flags, speed and
 * video_length are written directly as a field name plus a value, so those keys are present on
 * every call. Strings, the list and the payload go through JsonHelper helpers, and the list and
 * the payload also receive the provider.
 */
package com.facebook.video.creativeediting.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ClipMetaData$Serializer
extends JsonSerializer {
    public ClipMetaData$Serializer() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        ClipMetaData data = (ClipMetaData) object;
        jsonGenerator2.writeStartObject();
        JsonHelper.writeListField(jsonGenerator2, serializerContext, "effects", data.effects);
        boolean isCameraFrontFace = data.isCameraFrontFace;
        jsonGenerator2.writeFieldName("is_camera_front_face");
        jsonGenerator2.writeBoolean(isCameraFrontFace);
        boolean isVideoMuted = data.isVideoMuted;
        jsonGenerator2.writeFieldName("is_video_muted");
        jsonGenerator2.writeBoolean(isVideoMuted);
        JsonHelper.writeStringField(jsonGenerator2, "media_source", data.mediaSource);
        JsonHelper.writeStringField(jsonGenerator2, "media_type", data.mediaType);
        JsonHelper.writeStringField(jsonGenerator2, "photo_maker_note", data.photoMakerNote);
        // speed is written as a float and video_length as a double, the same widths the
        // deserializer reads them back with.
        float speed = data.speed;
        jsonGenerator2.writeFieldName("speed");
        jsonGenerator2.writeFloat(speed);
        JsonHelper.writeStringField(jsonGenerator2, "video_description", data.videoDescription);
        double videoLength = data.videoLength;
        jsonGenerator2.writeFieldName("video_length");
        jsonGenerator2.writeDouble(videoLength);
        // writeObjectField takes the value before the key name, unlike writeStringField and
        // writeListField above, so keep that argument order when editing.
        JsonHelper.writeObjectField(jsonGenerator2, serializerContext, data.wearablesAttributionPayload, "wearables_attribution_payload");
        jsonGenerator2.writeEndObject();
    }
}
