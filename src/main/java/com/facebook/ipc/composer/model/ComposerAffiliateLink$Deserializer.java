/*
 * Builds a ComposerAffiliateLink from a JSON object. url is required and the other three keys are
 * optional strings. The parser must not be null, and each key is dispatched to a local until
 * END_OBJECT. An explicit null url, or any other exception during the loop, goes to reportError
 * and is then rethrown through ExceptionFactory, so a returned link always comes from a completed
 * loop.
 */
package com.facebook.ipc.composer.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class ComposerAffiliateLink$Deserializer extends JsonDeserializer {
    public ComposerAffiliateLink$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext beanProperty) {
        // The parser is checked before the loop starts reading tokens from it.
        Preconditions2.requireNotNull(jp);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // url defaults to an empty string, so an object with no url key yields "" rather than
        // null. The other three fields default to null.
        String str = "";
        try {
            do {
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(jp);
                    // The key is null-checked before the switch, so a null key falls through to
                    // skipChildren instead of making the String switch throw.
                    if (text != null) {
                        switch (text) {
                            case "url":
                                str = JsonHelper.readString(jp);
                                // An explicit JSON null for url throws inside the try, so it is
                                // reported like a parse error.
                                if (str == null) {
                                    throw ProviderFactory.nullRequiredValue();
                                }
                                continue;
                            case "custom_title":
                                str2 = JsonHelper.readString(jp);
                                continue;
                            case "promo_code":
                                str4 = JsonHelper.readString(jp);
                                continue;
                            case "product_id":
                                str3 = JsonHelper.readString(jp);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Reached for a null key or a key that matches no case; the whole value is
                    // skipped.
                    jp.skipChildren();
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerAffiliateLink.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerAffiliateLink composerAffiliateLink = new ComposerAffiliateLink();
        composerAffiliateLink.customTitle = str2;
        composerAffiliateLink.productId = str3;
        composerAffiliateLink.promoCode = str4;
        composerAffiliateLink.url = str;
        // The volatile write orders the four field stores before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerAffiliateLink;
    }
}
