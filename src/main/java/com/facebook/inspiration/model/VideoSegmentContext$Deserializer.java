/*
 * Builds a VideoSegmentContext from one JSON object in a single pass over its tokens. Each known
 * snake_case key is matched in a switch and its value is read into a local. Unknown keys are
 * passed to skipChildren. The loop ends when the parser advances to END_OBJECT. Only after the
 * whole object is read is a new instance created and the locals copied in, so a failure part way
 * through never returns a half-filled object.
 */
package com.facebook.inspiration.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.SharedHelpers;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import libraries.wearablesattribution.WearablesAttributionPayload;

import redex.$StoreFenceHelper;

public class VideoSegmentContext$Deserializer extends JsonDeserializer {
    public VideoSegmentContext$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext property) {
        // These are the defaults kept when a key is absent: null for the boxed and reference
        // fields, and 0 for both sizes.
        Boolean hasAudioTrack = null;
        int originalMediaHeight = 0;
        int originalMediaWidth = 0;
        String photoMakerNote = null;
        String videoDescription = null;
        WearablesAttributionPayload wearablesAttributionPayload = null;
        try {
            do {
                // Tokens other than FIELD_NAME are passed over. consumeText takes the key, so the
                // read in the matching case sees that key's value.
                if (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jp);
                    // A key that appears twice is read twice and the later value wins. For
                    // example, original_media_width 640 followed by 1280 leaves 1280.
                    switch (fieldName) {
                        case "has_audio_track":
                            hasAudioTrack = SharedHelpers.getBooleanValue(jp, property);
                            break;
                        case "original_media_height":
                            originalMediaHeight = jp.getIntValue();
                            break;
                        case "original_media_width":
                            originalMediaWidth = jp.getIntValue();
                            break;
                        case "photo_maker_note":
                            photoMakerNote = JsonHelper.readString(jp);
                            break;
                        case "video_description":
                            videoDescription = JsonHelper.readString(jp);
                            break;
                        case "wearables_attribution_payload":
                            wearablesAttributionPayload = (WearablesAttributionPayload) JsonHelper.readObject(jp, property, WearablesAttributionPayload.class);
                            break;
                        default:
                            // Keys this class does not know are handed to skipChildren and never
                            // assigned to any field.
                            jp.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Any exception from the reads is reported together with the parser and the target
            // class, and then control leaves by a throw. Construction below is therefore reached
            // only after the loop completes.
            DeserializationErrors.reportError(jp, VideoSegmentContext.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        VideoSegmentContext obj = new VideoSegmentContext();
        obj.hasAudioTrack = hasAudioTrack;
        obj.originalMediaHeight = originalMediaHeight;
        obj.originalMediaWidth = originalMediaWidth;
        obj.photoMakerNote = photoMakerNote;
        obj.videoDescription = videoDescription;
        obj.wearablesAttributionPayload = wearablesAttributionPayload;
        // Volatile write publishes the fields set above to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }
}
