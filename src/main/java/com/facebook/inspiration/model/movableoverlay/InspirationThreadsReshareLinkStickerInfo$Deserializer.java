/*
 * Builds an InspirationThreadsReshareLinkStickerInfo from one JSON object by walking its tokens
 * until the closing brace. content_url is read as a plain string and may be null. overlay_position
 * is handed to AnimationHelper.deserializeValue and must not be null, and any other key has its
 * value skipped. Reading overlay_position also adds overlayPosition to the present-field set. Any
 * exception in the loop, including the null rejection, is reported with the target class and then
 * replaced by the exception from ExceptionFactory.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.AnimationHelper;
import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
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

public final class InspirationThreadsReshareLinkStickerInfo$Deserializer extends JsonDeserializer {
    public InspirationThreadsReshareLinkStickerInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser _parser, DeserializationContext ctxt) {
        Preconditions2.checkParser(_parser);
        Preconditions2.checkContext(ctxt);
        // Both stay null when their keys are absent. The set starts empty, so an object with no
        // overlay_position key ends with an empty presentFields.
        String contentUrl = null;
        InspirationOverlayPosition overlayPosition = null;
        HashSet presentFields = CollectionFactory.newHashSet();
        try {
            // The first pass inspects the token the parser is on at entry, before any advance.
            do {
                if (_parser.currentToken() == JsonToken.FIELD_NAME) {
                    String _fieldName = ProviderHelpers.consumeText(_parser);
                    if ("content_url".equals(_fieldName)) {
                        contentUrl = JsonHelper.readString(_parser);
                    } else if ("overlay_position".equals(_fieldName)) {
                        Object deserializeValue = AnimationHelper.deserializeValue(_parser, ctxt);
                        if (deserializeValue == null) {
                            // An explicit JSON null for the position is rejected here, inside the
                            // try, so it takes the same report-and-throw path as any other parse
                            // failure.
                            throw ProviderFactory.createNullValueException();
                        }
                        overlayPosition = (InspirationOverlayPosition) deserializeValue;
                        presentFields = MessengerUtils.withElement("overlayPosition", presentFields);
                    } else {
                        // Passes over the value of an unrecognised key so that the loop resumes at
                        // the next top-level key.
                        _parser.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(_parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(_parser, InspirationThreadsReshareLinkStickerInfo.class, e);
            // The created exception is thrown, so the method never returns normally after a failed
            // parse.
            throw ExceptionFactory.createAndThrow();
        }
        InspirationThreadsReshareLinkStickerInfo inspirationThreadsReshareLinkStickerInfo = new InspirationThreadsReshareLinkStickerInfo();
        // The fields are assigned only after the whole loop succeeds, so a failed parse never
        // yields a partly filled object.
        inspirationThreadsReshareLinkStickerInfo.presentFields = ListUtils.toImmutableSet(presentFields);
        inspirationThreadsReshareLinkStickerInfo.contentUrl = contentUrl;
        inspirationThreadsReshareLinkStickerInfo.overlayPosition = overlayPosition;
        // Store fence so the field writes are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationThreadsReshareLinkStickerInfo;
    }
}
