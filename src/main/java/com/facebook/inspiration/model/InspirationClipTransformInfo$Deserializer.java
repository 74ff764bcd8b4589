/*
 * Reads an InspirationClipTransformInfo from JSON, taking each of six keys as a float and skipping
 * any other key until the object's closing token. The locals start at the defaults set below, so
 * missing keys keep those values. They are copied to a new model only after a clean pass. Any
 * exception is reported against InspirationClipTransformInfo and followed by a throw.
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

public class InspirationClipTransformInfo$Deserializer extends JsonDeserializer {
    public InspirationClipTransformInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        // Height, scale and width default to 1.0, while the offsets and rotation default to 0.0.
        // An input holding only offset_x 5 therefore yields height 1, width 1, scale 1 and offsetX
        // 5.
        float height = 1.0f;
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float rotation = 0.0f;
        float scale = 1.0f;
        float width = 1.0f;
        try {
            do {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    // The switch takes the consumed name directly, so a null name throws inside
                    // the try and reaches the failure report.
                    switch (ProviderHelpers.consumeText(parser)) {
                        case "height":
                            height = parser.getFloatValue();
                            // continue moves to the while test, which advances past the value just
                            // read.
                            continue;
                        case "offset_x":
                            offsetX = parser.getFloatValue();
                            continue;
                        case "offset_y":
                            offsetY = parser.getFloatValue();
                            continue;
                        case "rotation":
                            rotation = parser.getFloatValue();
                            continue;
                        case "scale":
                            scale = parser.getFloatValue();
                            continue;
                        case "width":
                            width = parser.getFloatValue();
                            continue;
                        default:
                            break;
                    }
                    // The value of an unknown key is skipped, including any nested object or
                    // array.
                    parser.skipChildren();
                }
            } while (TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(parser, InspirationClipTransformInfo.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // A model built with this constructor alone would have every field at 0, height, scale and
        // width included. The assignments below are what give them their parsed or default values.
        InspirationClipTransformInfo model = new InspirationClipTransformInfo();
        model.height = height;
        model.offsetX = offsetX;
        model.offsetY = offsetY;
        model.rotation = rotation;
        model.scale = scale;
        model.width = width;
        // volatile write acting as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
