/*
 * Builds an InspirationEffectAttribution from one JSON object whose only recognised key is
 * "licenses". That value is read as a list of License, with each element going through License's
 * own deserializer. Other keys are skipped until END_OBJECT. The list is checked for emptiness
 * both where it is read and again after the loop.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class InspirationEffectAttribution$Deserializer extends JsonDeserializer {
    public InspirationEffectAttribution$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext property) {
        // The list starts empty rather than null, so an object with no "licenses" key still
        // reaches the later check with an empty list.
        ImmutableList<License> licenses = ImmutableList.of();

        try {
            do {
                if (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jp);
                    switch (fieldName) {
                        case "licenses":
                            licenses = JsonHelper.readList(jp, property, License.class);
                            // This check is inside the try, so a failure here is reported through
                            // DeserializationErrors like any other read error.
                            ArgChecks.checkNonEmpty(licenses, "licenses");
                            break;
                        default:
                            jp.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(
                    jp, InspirationEffectAttribution.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationEffectAttribution obj = new InspirationEffectAttribution();
        // This second check sits outside the try and covers input where "licenses" never appeared.
        // Whatever it throws is not passed through DeserializationErrors.
        ArgChecks.checkNonEmpty(licenses, "licenses");
        obj.licenses = licenses;
        // Volatile write publishes the fields set above to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }
}
