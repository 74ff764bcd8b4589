/*
 * Reads one JSON object into a FeedAttachmentConfig for Jackson, which uses this class because of
 * the @JsonDeserialize annotation on FeedAttachmentConfig. deserialize walks the tokens of the
 * object, stores each recognised field in a local, and builds the object from those locals once
 * END_OBJECT is reached. Any exception is passed to DeserializationErrors.reportError, and the
 * exception from ExceptionFactory.createAndThrow is thrown.
 */
package com.facebook.ipc.inspiration.config;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class FeedAttachmentConfig$Deserializer extends JsonDeserializer {
    public FeedAttachmentConfig$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext ctxt) {
        // Fields absent from the JSON keep these defaults, so a missing challenge_id yields null
        // and a missing flag yields false.
        String challengeId = null;
        String challengePrompt = null;
        boolean isPostLevelMusicEnabled = false;
        boolean tempFieldReplaceMe = false;
        try {
            do {
                // Only FIELD_NAME tokens are dispatched, so fields may arrive in any order; if a
                // name repeats, the later value overwrites the earlier one.
                if (jsonParser.currentToken() == JsonToken.FIELD_NAME) {
                    String consumeText = ProviderHelpers.consumeText(jsonParser);
                    switch (consumeText) {
                        case "is_post_level_music_enabled":
                            isPostLevelMusicEnabled = jsonParser.getBooleanValue();
                            break;
                        case "challenge_prompt":
                            challengePrompt = JsonHelper.readString(jsonParser);
                            break;
                        case "challenge_id":
                            challengeId = JsonHelper.readString(jsonParser);
                            break;
                        case "temp_field_replace_me":
                            tempFieldReplaceMe = jsonParser.getBooleanValue();
                            break;
                        default:
                            // Unknown names are ignored; when the parser sits on the start of a
                            // nested object or array, skipChildren passes over all of it so an
                            // inner END_OBJECT cannot end the loop early, and on a scalar it does
                            // nothing.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.nextToken(jsonParser) != JsonToken.END_OBJECT);
            return new FeedAttachmentConfig(challengeId, challengePrompt, isPostLevelMusicEnabled, tempFieldReplaceMe);
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser, FeedAttachmentConfig.class, e);
            // The throw keyword lets the compiler accept this branch without a return value.
            throw ExceptionFactory.createAndThrow();
        }
    }
}
