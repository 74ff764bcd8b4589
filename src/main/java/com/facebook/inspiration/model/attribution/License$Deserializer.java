/*
 * Builds a License from one JSON object in a single pass over its tokens. Strings are read for
 * identifier, name and url. "attributed_assets" is read as a list of AttributedAsset, with each
 * element going through its own deserializer. Unknown keys are skipped until END_OBJECT. The asset
 * list is checked for emptiness where it is read and again before it is stored, and the instance
 * is built only after the loop ends.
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

public class License$Deserializer extends JsonDeserializer {
    public License$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext property) {
        String identifier = null;
        String name = null;
        String url = null;
        // The list starts empty rather than null, so a License without "attributed_assets" still
        // reaches the check below with an empty list.
        ImmutableList<AttributedAsset> attributedAssets = ImmutableList.of();

        try {
            do {
                if (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jp);
                    // The switch accepts keys in any order. A repeated key overwrites the earlier
                    // value, so two "url" entries keep the second.
                    switch (fieldName) {
                        case "identifier":
                            identifier = JsonHelper.readString(jp);
                            break;
                        case "name":
                            name = JsonHelper.readString(jp);
                            break;
                        case "attributed_assets":
                            attributedAssets = JsonHelper.readList(jp, property, AttributedAsset.class);
                            // This check is inside the try, so its failure is reported through
                            // DeserializationErrors with the parser context.
                            ArgChecks.checkNonEmpty(attributedAssets, "attributedAssets");
                            break;
                        case "url":
                            url = JsonHelper.readString(jp);
                            break;
                        default:
                            jp.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, License.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        License obj = new License();
        // This check runs outside the try and catches input where the asset key never appeared.
        // Whatever it throws is not passed through DeserializationErrors.
        ArgChecks.checkNonEmpty(attributedAssets, "attributedAssets");
        obj.attributedAssets = attributedAssets;
        obj.identifier = identifier;
        obj.name = name;
        obj.url = url;
        // Volatile write publishes the fields set above to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }
}
