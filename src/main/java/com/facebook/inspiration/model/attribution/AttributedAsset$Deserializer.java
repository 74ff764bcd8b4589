/*
 * Builds an AttributedAsset from one JSON object in a single pass over its tokens. Each of the
 * five known keys reads a string into a local, and any other key goes to skipChildren. The loop
 * stops once the parser advances to END_OBJECT. The instance is created and filled only after
 * that, so a read error never returns a partly built asset.
 */
package com.facebook.inspiration.model.attribution;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class AttributedAsset$Deserializer extends JsonDeserializer {
    public AttributedAsset$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext property) {
        // Every field defaults to null, so a missing key leaves the matching field null in the
        // result.
        String assetIdentifier = null;
        String assetUrl = null;
        String author = null;
        String notes = null;
        String title = null;
        try {
            do {
                if (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jp);
                    // A repeated key overwrites the earlier value. For example, "author" given
                    // twice keeps only the second string.
                    switch (fieldName) {
                        case "asset_identifier":
                            assetIdentifier = JsonHelper.readString(jp);
                            break;
                        case "asset_url":
                            assetUrl = JsonHelper.readString(jp);
                            break;
                        case "author":
                            author = JsonHelper.readString(jp);
                            break;
                        case "notes":
                            notes = JsonHelper.readString(jp);
                            break;
                        case "title":
                            title = JsonHelper.readString(jp);
                            break;
                        default:
                            // Keys other than the five above are passed to skipChildren and never
                            // stored.
                            jp.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Any read exception is reported with the parser and the AttributedAsset class, and a
            // throw follows. The construction below therefore runs only after a full read.
            DeserializationErrors.reportError(jp, AttributedAsset.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        AttributedAsset obj = new AttributedAsset();
        obj.assetIdentifier = assetIdentifier;
        obj.assetUrl = assetUrl;
        obj.author = author;
        obj.notes = notes;
        obj.title = title;
        // Volatile write publishes the fields set above to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }
}
