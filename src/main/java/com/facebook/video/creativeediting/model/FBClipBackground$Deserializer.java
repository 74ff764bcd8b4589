/*
 * Reads an FBClipBackground's two int colours from a JSON object. The values are collected in
 * locals and assigned to a new instance when the closing brace is reached. Failures are reported
 * for FBClipBackground, and then the exception from ExceptionFactory is thrown.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.SharedHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class FBClipBackground$Deserializer
extends JsonDeserializer {
    public FBClipBackground$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        Preconditions2.checkNotNull(jsonParser2);
        // n holds the bottom colour and n2 the top colour. Both stay 0 when their key is absent.
        int n = 0;
        int n2 = 0;
        try {
            do {
                if (jsonParser2.nextToken() == JsonToken.FIELD_NAME) {
                    String string = ProviderHelpers.consumeText(jsonParser2);
                    // Putting the literal first makes this test false for a null name rather than
                    // throwing, so such a name falls to the else branch.
                    if ("bottom_color".equals(string)) {
                        n = jsonParser2.getIntValue();
                    } else {
                        // Every name other than bottom_color, including top_color, goes to
                        // SharedHelpers.selectIntResult along with the expected key and the
                        // current top value. Its result replaces n2.
                        n2 = SharedHelpers.selectIntResult(jsonParser2, string, "top_color", n2);
                    }
                }
            } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
        }
        catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, FBClipBackground.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        FBClipBackground background = new FBClipBackground();
        background.bottomColor = n;
        background.topColor = n2;
        // volatile write publishes the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return background;
    }
}
