/*
 * Builds a VideoConversionConfiguration from a JSON object by reading field tokens until
 * END_OBJECT, keeping duration_ms, frame_rate and media_uri in locals. It creates the object only
 * after the whole object has been read. Any other key is passed to the skipChildren call instead of being
 * stored.
 */
package com.facebook.inspiration.imagetovideo.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class VideoConversionConfiguration$Deserializer extends JsonDeserializer {
    public VideoConversionConfiguration$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        // Missing keys leave durationMs and frameRate at 0 and mediaUri null; unlike
        // AIBackdropImage, no field here is required.
        int durationMs = 0;
        int frameRate = 0;
        String mediaUri = null;

        try {
            do {
                if (parser.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);

                    switch (fieldName) {
                        case "duration_ms":
                            durationMs = parser.getIntValue();
                            // continue goes straight to the advancing condition; only unknown
                            // names reach the skipChildren call.
                            continue;
                        case "frame_rate":
                            frameRate = parser.getIntValue();
                            continue;
                        case "media_uri":
                            mediaUri = JsonHelper.readString(parser);
                            continue;
                        default:
                            break;
                    }
                    parser.skipChildren();
                }
            } while (TokenReader.advanceToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception exception) {
            // Failures are passed to wrapError with the parser and target class and then rethrown,
            // so no partial configuration is returned.
            DeserializationErrors.reportError(parser, VideoConversionConfiguration.class, exception);
            throw ExceptionFactory.createAndThrow();
        }

        VideoConversionConfiguration configuration = new VideoConversionConfiguration();
        configuration.durationMs = durationMs;
        configuration.frameRate = frameRate;
        configuration.mediaUri = mediaUri;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return configuration;
    }
}
