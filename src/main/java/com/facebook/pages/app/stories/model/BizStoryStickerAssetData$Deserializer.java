/*
 * Builds a BizStoryStickerAssetData from a JSON object. It collects id,
 * sticker_accessibility_label and sticker_uri into locals as their names appear, and assigns them
 * only once END_OBJECT ends the loop. id and sticker_uri must not be null when present but default
 * to empty strings when absent, while the label stays null if absent or null. Failures inside the
 * loop are reported against the target class and end in a thrown exception.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class BizStoryStickerAssetData$Deserializer extends JsonDeserializer<Object> {
    public BizStoryStickerAssetData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext context)
    {
        Preconditions2.checkParser(p);
        // Defaults: {} produces id "", stickerUri "" and a null accessibilityLabel.
        String stickerUri = "";
        String accessibilityLabel = null;
        String id = "";
        try {
            do {
                if (p.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(p);
                    // A null field name bypasses the switch and reaches the same line after it as
                    // unknown names.
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "id":
                                id = JsonHelper.readString(p);
                                // An explicit null for a required field aborts with an exception
                                // inside the try, so it is reported as a deserialization error.
                                if (id == null) {
                                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                                }
                                // continue in a do-while jumps to the loop condition, skipping the
                                // line after the switch that only unknown or null names reach.
                                continue;

                            case "sticker_accessibility_label":
                                accessibilityLabel = JsonHelper.readString(p);
                                continue;
                            case "sticker_uri":
                                stickerUri = JsonHelper.readString(p);
                                if (stickerUri == null) {
                                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                                }
                                continue;

                            // Unknown names break out of the switch and fall to the line after it,
                            // unlike the known cases.
                            default:
                                break;
                        }
                    }
                    p.skipChildren();
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(
                    p, BizStoryStickerAssetData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        BizStoryStickerAssetData result = new BizStoryStickerAssetData();
        result.id = id;
        result.accessibilityLabel = accessibilityLabel;
        result.stickerUri = stickerUri;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
