/*
 * Reads an InspirationClipMaskInfo from JSON, storing client_mask_data and path_data as strings
 * and skipping any other key until the object's closing token. The model is built only after the
 * loop completes. A failure is reported against InspirationClipMaskInfo and followed by a throw,
 * so no partial model is returned.
 */
package com.facebook.inspiration.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class InspirationClipMaskInfo$Deserializer extends JsonDeserializer {
    public InspirationClipMaskInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        // Either key may be absent, leaving its field null. An object holding only path_data gives
        // a model whose client mask data is null.
        String clientMaskData = null;
        String pathData = null;
        try {
            do {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);
                    // No null check comes before the switch, so a null name throws inside the try
                    // and is reported like any other failure.
                    switch (fieldName) {
                        case "client_mask_data":
                            clientMaskData = JsonHelper.readString(parser);
                            // continue goes to the while test, which advances past the value just
                            // read.
                            continue;
                        case "path_data":
                            pathData = JsonHelper.readString(parser);
                            continue;
                        default:
                            break;
                    }
                    // Skips the value of an unknown key, nested content included.
                    parser.skipChildren();
                }
            } while (TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(parser, InspirationClipMaskInfo.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationClipMaskInfo model = new InspirationClipMaskInfo();
        model.clientMaskData = clientMaskData;
        model.pathData = pathData;
        // volatile write acting as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
