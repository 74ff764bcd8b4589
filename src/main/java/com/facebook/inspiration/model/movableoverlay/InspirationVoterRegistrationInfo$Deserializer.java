/*
 * Builds an InspirationVoterRegistrationInfo from one JSON object by walking tokens until the
 * closing brace. The only recognised key is overlay_position: its value is read through
 * AnimationHelper.deserializeValue, must not be null, and marks overlayPosition as present. Every
 * other key's value is skipped. Any exception raised in the loop is reported with the target class
 * and replaced by the exception from ExceptionFactory.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.AnimationHelper;
import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ListUtils;
import app.messaging.MessengerUtils;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class InspirationVoterRegistrationInfo$Deserializer extends JsonDeserializer {
    public InspirationVoterRegistrationInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser _parser, DeserializationContext ctxt) {
        Preconditions2.checkParser(_parser);
        Preconditions2.checkContext(ctxt);
        // Without an overlay_position key, the position stays null and presentFields stays empty.
        InspirationOverlayPosition overlayPosition = null;
        HashSet presentFields = CollectionFactory.newHashSet();
        try {
            // The first pass checks the token the parser holds at entry, before advancing.
            do {
                if (_parser.currentToken() == JsonToken.FIELD_NAME) {
                    String _fieldName = ProviderHelpers.consumeText(_parser);
                    if ("overlay_position".equals(_fieldName)) {
                        Object deserializeValue = AnimationHelper.deserializeValue(_parser, ctxt);
                        if (deserializeValue == null) {
                            // Raised inside the try, so an explicit null position is reported like
                            // any other failure.
                            throw ProviderFactory.createNullValueException();
                        }
                        overlayPosition = (InspirationOverlayPosition) deserializeValue;
                        presentFields = MessengerUtils.withElement("overlayPosition", presentFields);
                    } else {
                        // Lets unknown keys appear without failing the parse; the loop resumes at
                        // the next top-level key.
                        _parser.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(_parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(_parser, InspirationVoterRegistrationInfo.class, e);
            // Always thrown, so no object is built after a failed parse.
            throw ExceptionFactory.createAndThrow();
        }
        InspirationVoterRegistrationInfo inspirationVoterRegistrationInfo = new InspirationVoterRegistrationInfo();
        inspirationVoterRegistrationInfo.presentFields = ListUtils.toImmutableSet(presentFields);
        inspirationVoterRegistrationInfo.overlayPosition = overlayPosition;
        // Store fence so the field writes are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationVoterRegistrationInfo;
    }
}
