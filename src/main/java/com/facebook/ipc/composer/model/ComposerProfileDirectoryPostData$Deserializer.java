/*
 * Reads a ComposerProfileDirectoryPostData from one JSON object, taking only the items_ids key as
 * a list of strings and skipping every other key. The list is never left null.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class ComposerProfileDirectoryPostData$Deserializer extends JsonDeserializer {
    public ComposerProfileDirectoryPostData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        // Starts as an empty list, so an object without items_ids yields an empty list rather than
        // null.
        ImmutableList immutableList = ImmutableList.of();
        try {
            do {
                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String s = ProviderHelpers.consumeText(p);
                    // With only one known key, a single hash-and-equals test stands in for a
                    // switch, and the else branch holds the skip.
                    if (s.hashCode() == -2123313735 && s.equals("items_ids")) {
                        immutableList = JsonHelper.readList(p, ctxt, String.class);
                        // The check runs inside the try, so whatever it raises is wrapped by the
                        // catch along with the parser context.
                        ArgChecks.checkNotNull(immutableList, "itemsIds");
                    } else {
                        p.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(p, ComposerProfileDirectoryPostData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerProfileDirectoryPostData instance = new ComposerProfileDirectoryPostData();
        // Checked again before assignment; when items_ids never appeared, the default empty list
        // passes.
        ArgChecks.checkNotNull(immutableList, "itemsIds");
        instance.itemsIds = immutableList;
        // Store fence after filling the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
