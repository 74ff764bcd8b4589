/*
 * Writes an InspirationVideoTemplateMusicAudioClip as a JSON object with its duration, media id,
 * media URL and start time, under the keys its deserializer reads.
 */
package com.facebook.inspiration.model;

import app.messaging.ExecutorHolder4;
import app.messaging.CallbackNotificationFallback;
import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationVideoTemplateMusicAudioClip$Serializer extends JsonSerializer {
    public InspirationVideoTemplateMusicAudioClip$Serializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        InspirationVideoTemplateMusicAudioClip inspirationVideoTemplateMusicAudioClip = (InspirationVideoTemplateMusicAudioClip) obj;
        jsonGeneratorWriter.writeStartObject();
        int i = inspirationVideoTemplateMusicAudioClip.durationMs;
        // The duration is written by hand under durations_ms, the same key the deserializer reads.
        jsonGeneratorWriter.writeFieldName("durations_ms");
        jsonGeneratorWriter.writeNumber(i);
        JsonHelper.writeStringField(jsonGeneratorWriter, "media_i_d", inspirationVideoTemplateMusicAudioClip.mediaId);
        // Any new field must be written before the start time, because the call that writes
        // start_time_ms also ends the object.
        JsonHelper.writeStringField(jsonGeneratorWriter, "media_u_r_l", inspirationVideoTemplateMusicAudioClip.mediaUrl);
        // Writes the last field and closes the object.
        CallbackNotificationFallback.writeIntFieldAndEnd(jsonGeneratorWriter, "start_time_ms", inspirationVideoTemplateMusicAudioClip.startTimeMs);
    }
}
