/*
 * Reads an InspirationCloseFriendsModel from JSON after requiring a non-null parser and context;
 * the context is passed on when the boxed count is read. Each recognized key fills a local, and
 * other keys are skipped until the object's closing token. Only then is a new model filled. Any
 * exception is reported against InspirationCloseFriendsModel and followed by a throw.
 */
package com.facebook.inspiration.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class InspirationCloseFriendsModel$Deserializer extends JsonDeserializer {
    public InspirationCloseFriendsModel$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        Preconditions2.requireNotNull(parser);
        Preconditions2.requireNotNull(context);
        // Missing keys give a null count and false flags, so an empty object yields a null count
        // rather than 0.
        Integer closeFriendsCount = null;
        boolean isCloseFriendsSelected = false;
        boolean isOutdated = false;
        try {
            do {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);
                    // A null name skips the switch and goes straight to skipChildren.
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "is_outdated":
                                isOutdated = parser.getBooleanValue();
                                // continue reaches the while test, which advances past the value
                                // just read.
                                continue;
                            case "is_close_friends_selected":
                                isCloseFriendsSelected = parser.getBooleanValue();
                                continue;
                            case "close_friends_count":
                                // The count is read through a helper that receives the context and
                                // returns an Integer rather than a primitive.
                                closeFriendsCount = CallbackNotificationFallback.readIntegerValue(parser, context);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Skips the value of an unknown key together with any nested content.
                    parser.skipChildren();
                }
            } while (TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(parser, InspirationCloseFriendsModel.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationCloseFriendsModel model = new InspirationCloseFriendsModel();
        model.closeFriendsCount = closeFriendsCount;
        model.isCloseFriendsSelected = isCloseFriendsSelected;
        model.isOutdated = isOutdated;
        // volatile write acting as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
