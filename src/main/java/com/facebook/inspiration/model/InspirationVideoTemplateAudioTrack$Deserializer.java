/*
 * Reads an InspirationVideoTemplateAudioTrack from a JSON object, looping over field names until
 * the closing brace. Both clip lists default to empty, so a missing key gives an empty list
 * instead of null, while an explicit null is rejected. Unknown keys are skipped. Any failure is
 * reported against the track class, and the read is then aborted with an exception.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.TokenReader;
import app.messaging.ProviderHelpers;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class InspirationVideoTemplateAudioTrack$Deserializer extends JsonDeserializer {
    public InspirationVideoTemplateAudioTrack$Deserializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
        InspirationVideoTemplateAudioTrack inspirationVideoTemplateAudioTrack;
        String consumeText;
        // With these empty defaults, {} produces a track with two empty lists.
        ImmutableList immutableList = ImmutableList.of();
        ImmutableList immutableList2 = ImmutableList.of();
        try {
            do {
                if (jsonParser2.getCurrentToken() == JsonToken.FIELD_NAME) {
                    consumeText = ProviderHelpers.consumeText(jsonParser2);
                    switch (consumeText) {
                        case "music_audio_clips":
                            immutableList = JsonHelper.readList(jsonParser2, beanProperty, InspirationVideoTemplateMusicAudioClip.class);
                            // A JSON null for the list throws here and is caught below, so the
                            // whole track fails instead of storing null.
                            ArgChecks.checkNotNull(immutableList, "musicAudioClips");
                            continue;
                        case "original_audio_clips":
                            immutableList2 = JsonHelper.readList(jsonParser2, beanProperty, InspirationVideoTemplateOriginalAudioClip.class);
                            ArgChecks.checkNotNull(immutableList2, "originalAudioClips");
                            continue;
                        default:
                            break;
                    }
                    // Only unknown keys reach this point. skipChildren steps over the whole value
                    // so the loop resumes at the next field.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.nextToken(jsonParser2) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, InspirationVideoTemplateAudioTrack.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        inspirationVideoTemplateAudioTrack = new InspirationVideoTemplateAudioTrack();
        // Both lists are checked again before assignment, so a track returned from here never
        // holds a null list.
        ArgChecks.checkNotNull(immutableList, "musicAudioClips");
        inspirationVideoTemplateAudioTrack.musicAudioClips = immutableList;
        ArgChecks.checkNotNull(immutableList2, "originalAudioClips");
        inspirationVideoTemplateAudioTrack.originalAudioClips = immutableList2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationVideoTemplateAudioTrack;
    }
}
