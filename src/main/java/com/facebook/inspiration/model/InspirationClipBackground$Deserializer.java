/*
 * Reads an InspirationClipBackground from JSON, taking top_color and bottom_color as ints and
 * skipping other keys until the object's closing token. Values land in locals first and go onto
 * the model only after a clean pass. Any exception is reported against InspirationClipBackground,
 * and a throw follows.
 */
package com.facebook.inspiration.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class InspirationClipBackground$Deserializer extends JsonDeserializer {
    public InspirationClipBackground$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        // A color missing from the input stays 0.
        int bottomColor = 0;
        int topColor = 0;
        try {
            do {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(parser);
                    // The name is switched on without a null check, so a null name throws inside
                    // the try and goes through the same failure report.
                    switch (text) {
                        case "top_color":
                            topColor = parser.getIntValue();
                            // continue reaches the while test, which advances to the next token.
                            continue;
                        case "bottom_color":
                            bottomColor = parser.getIntValue();
                            continue;
                        default:
                            break;
                    }
                    // The value of an unrecognized key is skipped whole, including any nested
                    // object or array.
                    parser.skipChildren();
                }
            } while (TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(parser, InspirationClipBackground.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationClipBackground model = new InspirationClipBackground();
        model.bottomColor = bottomColor;
        model.topColor = topColor;
        // volatile write acting as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
