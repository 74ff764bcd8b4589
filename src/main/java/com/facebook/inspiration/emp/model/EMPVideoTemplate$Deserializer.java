/*
 * Reads an EMPVideoTemplate from a JSON object. Values are collected into locals, and the instance
 * is built once the closing brace is reached. Only a video_template key that is present adds
 * "videoTemplate" to explicitlySetFields, which makes getVideoTemplate return the parsed template
 * instead of the shared default. Errors in the read loop are rewrapped with EMPVideoTemplate as
 * context.
 */
package com.facebook.inspiration.emp.model;

import app.messaging.ArgChecks;
import app.messaging.CollectionFactory;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.MessengerUtils;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.facebook.inspiration.model.InspirationVideoSegment;
import com.facebook.inspiration.model.InspirationVideoTemplate;
import com.facebook.inspiration.model.InspirationVideoTemplateVideoIGLUEffect;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;

import redex.$StoreFenceHelper;

public class EMPVideoTemplate$Deserializer extends JsonDeserializer {
    public EMPVideoTemplate$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext beanProperty) {
        HashSet explicitlySetFields = CollectionFactory.newHashSet();
        // Both lists start empty, so JSON without video_segments or video_i_g_l_u_effects yields
        // empty lists rather than null. An explicit null value for either key fails the check
        // right after it is read.
        ImmutableList videoSegments = ImmutableList.of();
        ImmutableList videoIGLUEffects = ImmutableList.of();
        InspirationVideoTemplate inspirationVideoTemplate = null;
        // The duration defaults to 0 and the background to null when their keys are absent.
        long videoDuration = 0;
        EMPMediaGradientBackground eMPMediaGradientBackground = null;
        while (true) {
            try {
                if (jsonParser.nextToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(jsonParser);
                    switch (text) {
                        case "gradient_background":
                            eMPMediaGradientBackground = (EMPMediaGradientBackground) JsonHelper.readObject(jsonParser, beanProperty, EMPMediaGradientBackground.class);
                            break;
                        case "video_segments":
                            videoSegments = JsonHelper.readList(jsonParser, beanProperty, InspirationVideoSegment.class);
                            ArgChecks.requireNonNullField(videoSegments, "videoSegments");
                            break;
                        case "video_i_g_l_u_effects":
                            videoIGLUEffects = JsonHelper.readList(jsonParser, beanProperty, InspirationVideoTemplateVideoIGLUEffect.class);
                            ArgChecks.requireNonNullField(videoIGLUEffects, "videoIGLUEffects");
                            break;
                        case "video_template":
                            inspirationVideoTemplate = (InspirationVideoTemplate) JsonHelper.readObject(jsonParser, beanProperty, InspirationVideoTemplate.class);
                            ArgChecks.requireNonNullField(inspirationVideoTemplate, "videoTemplate");
                            // The local set is replaced by the returned one rather than changed in
                            // place. A repeated video_template key overwrites the template, and
                            // the set, being a Set, still holds the name once.
                            explicitlySetFields = MessengerUtils.withElement("videoTemplate", explicitlySetFields);
                            break;
                        case "video_duration":
                            videoDuration = jsonParser.getLongValue();
                            break;
                        default:
                            // For an unrecognised key, its whole value is skipped, nested content
                            // included.
                            jsonParser.skipChildren();
                            break;
                    }
                }
                // The loop ends only at END_OBJECT. Because the catch sits inside the loop, any
                // failure during reading leaves through the wrapped exception instead of reaching
                // the construction below.
                if (TokenReader.advanceToken(jsonParser) == JsonToken.END_OBJECT) {
                    break;
                }
            } catch (Exception e) {
                DeserializationErrors.reportError(jsonParser, EMPVideoTemplate.class, e);
                throw ExceptionFactory.createAndThrow();
            }
        }
        EMPVideoTemplate eMPVideoTemplate = new EMPVideoTemplate();
        eMPVideoTemplate.gradientBackground = eMPMediaGradientBackground;
        eMPVideoTemplate.videoDuration = videoDuration;
        // The lists are checked again just before assignment, keeping the rule that the instance
        // holds non-null lists.
        ArgChecks.requireNonNullField(videoIGLUEffects, "videoIGLUEffects");
        eMPVideoTemplate.videoIGLUEffects = videoIGLUEffects;
        ArgChecks.requireNonNullField(videoSegments, "videoSegments");
        eMPVideoTemplate.videoSegments = videoSegments;
        eMPVideoTemplate.videoTemplate = inspirationVideoTemplate;
        // The set is wrapped read-only before it is stored. For example, JSON holding only
        // video_duration 500 gives an empty set, so getVideoTemplate returns the shared default.
        eMPVideoTemplate.explicitlySetFields = Collections.unmodifiableSet(explicitlySetFields);
        // This volatile write follows every field store and comes before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return eMPVideoTemplate;
    }
}
