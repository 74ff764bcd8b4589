/*
 * Reads a JSON object into a ComposerFocusPoint, taking the keys x and y as Float values and
 * skipping the value of any other field. A key that never appears leaves that coordinate null, so
 * an empty object gives a point with both coordinates absent. Errors during parsing are reported
 * against ComposerFocusPoint and rethrown through ExceptionFactory.
 */
package com.facebook.composer.focuspoint.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class ComposerFocusPoint$Deserializer extends JsonDeserializer {

    public ComposerFocusPoint$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext prop) {
        Preconditions2.checkParser(jp);
        Preconditions2.checkContext(prop);
        
        Float focusX = null;
        Float focusY = null;
        try {
            while (true) {
                // After a field is handled, control falls through to the advance below, and the
                // loop ends only when that advance lands on END_OBJECT.
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    String fieldText = ProviderHelpers.consumeText(jp);
                    if ("x".equals(fieldText)) {
                        focusX = (Float)JsonHelper.readObject(jp, prop, Float.class);
                    } else if ("y".equals(fieldText)) {
                        focusY = (Float) JsonHelper.readObject(jp, prop, Float.class);
                    } else {
                        jp.skipChildren();
                    }
                } 
                if (TokenReader.advance(jp) == JsonToken.END_OBJECT) {
                    break;
                }
            }
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerFocusPoint.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        
        ComposerFocusPoint instance = new ComposerFocusPoint();
        instance.focusX = focusX;
        instance.focusY = focusY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
