/*
 * Parses a JSON object into a ClipMetaData. Each of ten fields is held in a local with a default
 * until the closing brace, and then all of them are copied into a fresh instance. The effects
 * value is decoded with JsonHelper.readList as ClipEffectMeta elements, and the wearables payload
 * with JsonHelper.readObject; both are given the context. Unknown keys are skipped. Any exception
 * while parsing is reported for ClipMetaData, and then the exception from ExceptionFactory is
 * thrown.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import libraries.wearablesattribution.WearablesAttributionPayload;

import redex.$StoreFenceHelper;

public class ClipMetaData$Deserializer
extends JsonDeserializer {
    public ClipMetaData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        // Absent keys keep these defaults. A missing speed or video_length leaves 0, a missing
        // flag leaves false, and missing strings, list and payload stay null.
        ImmutableList effects = null;
        boolean isCameraFrontFace = false;
        boolean isVideoMuted = false;
        String mediaSource = null;
        String mediaType = null;
        String photoMakerNote = null;
        float f = 0.0f;
        String string = null;
        double d = 0.0;
        WearablesAttributionPayload payload = null;
        try {
            do {
                if (jsonParser2.nextToken() == JsonToken.FIELD_NAME) {
                    // The switch uses the field name text taken by ProviderHelpers.consumeText,
                    // and each case reads that key's value. A repeated key replaces the earlier
                    // value.
                    switch (ProviderHelpers.consumeText(jsonParser2)) {
                        case "effects":
                            effects = JsonHelper.readList(jsonParser2, context, ClipEffectMeta.class);
                            continue;
                        case "is_camera_front_face":
                            // getBooleanValue reads the current token, so the value must be a JSON
                            // true or false. Any other token makes Jackson throw, and the catch
                            // below handles it.
                            isCameraFrontFace = jsonParser2.getBooleanValue();
                            continue;
                        case "is_video_muted":
                            isVideoMuted = jsonParser2.getBooleanValue();
                            continue;
                        case "media_source":
                            mediaSource = JsonHelper.readString(jsonParser2);
                            continue;
                        case "wearables_attribution_payload":
                            payload = (WearablesAttributionPayload) JsonHelper.readObject(jsonParser2, context, WearablesAttributionPayload.class);
                            continue;
                        case "media_type":
                            mediaType = JsonHelper.readString(jsonParser2);
                            continue;
                        case "photo_maker_note":
                            photoMakerNote = JsonHelper.readString(jsonParser2);
                            continue;
                        case "speed":
                            // speed is read as a float and video_length as a double, matching the
                            // field types they are assigned to. The serializer writes them back
                            // with the same widths.
                            f = jsonParser2.getFloatValue();
                            continue;
                        case "video_description":
                            string = JsonHelper.readString(jsonParser2);
                            continue;
                        case "video_length":
                            d = jsonParser2.getDoubleValue();
                            continue;
                        default:
                            break;
                    }
                    // Only unrecognized keys get here, because known keys continue straight to the
                    // loop condition. skipChildren discards a nested object or array value as a
                    // whole.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
        }
        catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, ClipMetaData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // The fields are assigned only after the loop completes, so a failure part-way through
        // never produces a partly filled ClipMetaData.
        ClipMetaData data = new ClipMetaData();
        data.effects = effects;
        data.isCameraFrontFace = isCameraFrontFace;
        data.isVideoMuted = isVideoMuted;
        data.mediaSource = mediaSource;
        data.mediaType = mediaType;
        data.photoMakerNote = photoMakerNote;
        data.speed = f;
        data.videoDescription = string;
        data.videoLength = d;
        data.wearablesAttributionPayload = payload;
        // volatile write publishes the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }
}
