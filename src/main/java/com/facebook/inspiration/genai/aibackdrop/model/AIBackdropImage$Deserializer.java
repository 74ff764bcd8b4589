/*
 * Builds an AIBackdropImage from a JSON object by walking field tokens until END_OBJECT, storing
 * each recognized key in a local and only then creating the image. id, prompt and network_uri are
 * required; local_uri, media_data and sticker may be absent. The set of explicitly supplied
 * optional keys becomes the image's presentFields, which decides whether getMediaData returns the
 * parsed media or the shared default.
 */
package com.facebook.inspiration.genai.aibackdrop.model;

import app.messaging.ArgChecks;
import app.messaging.CallbackNotificationFallback;
import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import app.messaging.NodeEdgeReader;
import app.messaging.ProviderHelpers;
import app.messaging.SharedHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.media.data.MediaData;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.Collections;
import java.util.HashSet;

import redex.$StoreFenceHelper;

public class AIBackdropImage$Deserializer extends JsonDeserializer {
    public AIBackdropImage$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        // Defaults for absent keys: flags false, optional objects null, and the three required
        // strings empty until read.
        boolean isDefaultSegments = false;
        boolean isInitialUegImage = false;
        boolean isSuggestedPrompt = false;
        String localUri = null;
        MediaData mediaData = null;
        InspirationStickerParams stickerParams = null;
        HashSet presentFields = CollectionFactory.newHashSet();
        String id = "";
        String networkUri = "";
        String prompt = "";

        try {
            // The current token is examined before the first advance, and the loop stops once
            // advanceToken reports END_OBJECT.
            do {
                if (parser.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);

                    switch (fieldName) {
                        case "id":
                            id = CallbackNotificationFallback.readFieldValue(parser, "id");
                            // In a do-while, continue jumps straight to the advancing condition,
                            // so handled fields never reach the skipChildren call below.
                            continue;
                        case "is_default_segments":
                            isDefaultSegments = parser.getBooleanValue();
                            continue;
                        case "is_initial_ueg_image":
                            isInitialUegImage = parser.getBooleanValue();
                            continue;
                        case "is_suggested_prompt":
                            isSuggestedPrompt = parser.getBooleanValue();
                            continue;
                        case "local_uri":
                            localUri = JsonHelper.readString(parser);
                            continue;
                        case "media_data":
                            mediaData = SharedHelpers.getMediaDataValue(parser, context);
                            // Only media_data records its presence. The returned set replaces
                            // presentFields, and getMediaData later relies on the "mediaData"
                            // entry to choose this value over the shared default.
                            presentFields = NodeEdgeReader.addKeyedValue(mediaData, "mediaData", presentFields);
                            continue;
                        case "network_uri":
                            networkUri = JsonHelper.readString(parser);
                            ArgChecks.requireField(networkUri, "networkUri");
                            continue;
                        case "prompt":
                            prompt = CallbackNotificationFallback.readFieldValue(parser, "prompt");
                            continue;
                        case "sticker":
                            stickerParams = (InspirationStickerParams) JsonHelper.readObject(parser, context, InspirationStickerParams.class);
                            continue;
                        default:
                            break;
                    }
                    // Reached only for unrecognized field names.
                    parser.skipChildren();
                }
            } while (TokenReader.advanceToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception exception) {
            // Any failure inside the loop is passed to wrapError with the parser and target class,
            // then rethrown, so no partly filled image is returned.
            DeserializationErrors.reportError(parser, AIBackdropImage.class, exception);
            throw ExceptionFactory.createAndThrow();
        }

        AIBackdropImage image = new AIBackdropImage();
        // Required strings are checked again here because keys never seen keep their initial
        // values and bypass the per-field checks.
        ArgChecks.requireField(id, "id");
        image.id = id;
        image.isDefaultSegments = isDefaultSegments;
        image.isInitialUegImage = isInitialUegImage;
        image.isSuggestedPrompt = isSuggestedPrompt;
        image.localUri = localUri;
        image.mediaData = mediaData;
        ArgChecks.requireField(networkUri, "networkUri");
        image.networkUri = networkUri;
        ArgChecks.requireField(prompt, "prompt");
        image.prompt = prompt;
        image.stickerParams = stickerParams;
        // Wrapped read-only, so the presence record cannot change after construction.
        image.presentFields = Collections.unmodifiableSet(presentFields);
        // This volatile write comes after every field store of the new image and before it is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return image;
    }
}
