/*
 * Rebuilds an InspirationBackgroundStyleModel from JSON by walking field-name tokens until the
 * object's closing token. Each recognized value is kept in a local, and any other key is skipped.
 * The locals are copied onto a fresh model only after the loop finishes, so a parse failure never
 * yields a half-filled instance; the failure is reported instead and an exception is thrown. Keys
 * missing from the input keep the defaults set before the loop.
 */
package com.facebook.inspiration.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class InspirationBackgroundStyleModel$Deserializer extends JsonDeserializer {
    public InspirationBackgroundStyleModel$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        Preconditions2.requireNotNull(parser);
        // Defaults for missing keys are a null URI, both flags false, collection index 0 and style
        // index -1. An object holding only hero_image_uri therefore yields style index -1.
        String heroImageUri = null;
        boolean isAddedLocalGradientBackgrounds = false;
        boolean isReadyWithBackgroundStyles = false;
        int selectedBackgroundCollectionIndex = 0;
        int selectedBackgroundStyleIndex = -1;
        try {
            do {
                // Tokens that are not field names are passed over. The first pass checks the
                // parser's current token without advancing it.
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);
                    // A null name skips the switch and goes straight to skipChildren.
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "selected_background_style_index":
                                selectedBackgroundStyleIndex = parser.getIntValue();
                                // continue jumps to the while test, which advances the parser past
                                // the value just read.
                                continue;
                            case "is_ready_with_background_styles":
                                isReadyWithBackgroundStyles = parser.getBooleanValue();
                                continue;
                            case "selected_background_collection_index":
                                selectedBackgroundCollectionIndex = parser.getIntValue();
                                continue;
                            case "is_added_local_gradient_backgrounds":
                                isAddedLocalGradientBackgrounds = parser.getBooleanValue();
                                continue;
                            case "hero_image_uri":
                                heroImageUri = JsonHelper.readString(parser);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Unknown keys land here. skipChildren passes over a nested object or array
                    // value, so its inner fields are not mistaken for this model's keys.
                    parser.skipChildren();
                }
            } while (TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Any exception from the parser or from a value read is reported with the target
            // class, and the throw that follows means the caller gets no model.
            DeserializationErrors.reportError(parser, InspirationBackgroundStyleModel.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationBackgroundStyleModel model = new InspirationBackgroundStyleModel();
        model.heroImageUri = heroImageUri;
        model.isAddedLocalGradientBackgrounds = isAddedLocalGradientBackgrounds;
        model.isReadyWithBackgroundStyles = isReadyWithBackgroundStyles;
        model.selectedBackgroundCollectionIndex = selectedBackgroundCollectionIndex;
        model.selectedBackgroundStyleIndex = selectedBackgroundStyleIndex;
        // volatile write acting as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
