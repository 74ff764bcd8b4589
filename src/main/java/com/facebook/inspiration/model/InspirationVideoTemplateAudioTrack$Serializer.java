/*
 * Writes an InspirationVideoTemplateAudioTrack as a JSON object with its two clip lists, under the
 * same keys its deserializer reads.
 */
package com.facebook.inspiration.model;

import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationVideoTemplateAudioTrack$Serializer extends JsonSerializer {
    public InspirationVideoTemplateAudioTrack$Serializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        InspirationVideoTemplateAudioTrack inspirationVideoTemplateAudioTrack = (InspirationVideoTemplateAudioTrack) obj;
        jsonGeneratorWriter.writeStartObject();
        // Each list goes through the serializer provider. The deserializer looks keys up by name,
        // so swapping these two lines would not change what is read back.
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "music_audio_clips", inspirationVideoTemplateAudioTrack.musicAudioClips);
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "original_audio_clips", inspirationVideoTemplateAudioTrack.originalAudioClips);
        jsonGeneratorWriter.writeEndObject();
    }
}
