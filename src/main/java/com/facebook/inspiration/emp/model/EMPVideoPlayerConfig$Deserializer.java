/*
 * Builds an EMPVideoPlayerConfig from a JSON object. deserialize first reads each key/value pair into
 * locals and only then copies them into a new instance. Keys missing from the JSON keep the
 * defaults set at the top of deserialize. Any exception raised while reading is rewrapped as a
 * deserialization error that names EMPVideoPlayerConfig.
 */
package com.facebook.inspiration.emp.model;

import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class EMPVideoPlayerConfig$Deserializer extends JsonDeserializer {
    public EMPVideoPlayerConfig$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext beanProperty) {
        // Defaults for keys the JSON leaves out: auto-play and looping are on, unmute is off, the
        // radius is 0.0f and both objects stay null. For example, {"player_surface":"feed"} yields
        // surface "feed", auto-play true, loop true, unmute false and radius 0.0f.
        float cornerRadiusDp = 0.0f;
        Preconditions2.requireNonNullParser(jsonParser);
        Preconditions2.requireNonNullContext(beanProperty);
        EMPVideoGrootPlayerConfig eMPVideoGrootPlayerConfig = null;
        String playerSurface = null;
        boolean shouldUnmuteByDefault = false;
        boolean shouldAutoPlay = true;
        boolean shouldLoopVideo = true;
        try {
            while (true) {
                // Each pass handles at most one key: on a field name, the matching value is read.
                // The parser is then advanced, and the loop stops at the object's closing brace.
                if (jsonParser.nextToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(jsonParser);
                    // A null field name is skipped together with its value rather than matched
                    // against the cases below.
                    if (text != null) {
                        switch (text) {
                            case "groot_player_config":
                                eMPVideoGrootPlayerConfig = (EMPVideoGrootPlayerConfig) JsonHelper.readObject(jsonParser, beanProperty, EMPVideoGrootPlayerConfig.class);
                                break;
                            case "should_loop_video":
                                shouldLoopVideo = jsonParser.getBooleanValue();
                                break;
                            case "should_auto_play":
                                shouldAutoPlay = jsonParser.getBooleanValue();
                                break;
                            case "player_surface":
                                playerSurface = JsonHelper.readString(jsonParser);
                                break;
                            case "corner_radius_dp":
                                cornerRadiusDp = jsonParser.getFloatValue();
                                break;
                            case "should_unmute_by_default":
                                shouldUnmuteByDefault = jsonParser.getBooleanValue();
                                break;
                            default:
                                // For an unrecognised key, the whole value is skipped, including
                                // any nested object or array, so JSON carrying extra keys still
                                // parses.
                                jsonParser.skipChildren();
                                break;
                        }
                    } else {
                        jsonParser.skipChildren();
                    }
                }
                if (TokenReader.advanceToken(jsonParser) == JsonToken.END_OBJECT) {
                    break;
                }
            }
            // The config is created only after the whole input has been read, so a failure never
            // leaves a partly filled instance behind.
            EMPVideoPlayerConfig eMPVideoPlayerConfig = new EMPVideoPlayerConfig();
            eMPVideoPlayerConfig.cornerRadDp = cornerRadiusDp;
            eMPVideoPlayerConfig.grootPlayerConfig = eMPVideoGrootPlayerConfig;
            eMPVideoPlayerConfig.playerSurface = playerSurface;
            eMPVideoPlayerConfig.shouldAutoPlay = shouldAutoPlay;
            eMPVideoPlayerConfig.shouldLoopVideo = shouldLoopVideo;
            eMPVideoPlayerConfig.shouldUnmuteByDefault = shouldUnmuteByDefault;
            // This volatile write follows every field store and comes before the new config is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return eMPVideoPlayerConfig;
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser, EMPVideoPlayerConfig.class, e);
            // The throw guarantees that every failure path leaves the method, so nothing is
            // returned once an error has been wrapped.
            throw ExceptionFactory.createAndThrow();
        }
    }
}
