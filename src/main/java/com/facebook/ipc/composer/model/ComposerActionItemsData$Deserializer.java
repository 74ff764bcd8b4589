/*
 * Builds a ComposerActionItemsData from a JSON object with Jackson, reading one field at a time
 * until the advance reaches END_OBJECT. The items list starts as an empty ImmutableList and the
 * title starts as null, so a missing key keeps that default. Unknown keys are skipped along with
 * any nested value. Any exception while reading is passed to DeserializationErrors.reportError
 * with ComposerActionItemsData as the target type, and then the method throws what
 * ExceptionFactory.createAndThrow returns, so no partly filled object is returned.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class ComposerActionItemsData$Deserializer extends JsonDeserializer {
    public ComposerActionItemsData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext beanProperty) {
        String str = null;
        ImmutableList list = ImmutableList.of();
        try {
            do {
                // Tokens that are not field names are passed over here, and the loop condition
                // advances to the next token.
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(jp);
                    // Dispatch on the hash codes of "items" and "title"
                    int hash = text.hashCode();
                    if (hash != 100526016) {
                        if (hash == 110371416 && text.equals("title")) {
                            str = JsonHelper.readString(jp);
                            continue;
                        }
                    } else if (text.equals("items")) {
                        list = JsonHelper.readList(jp, beanProperty, ComposerActionItemData.class);
                        // This check runs inside the try, so if it throws, the failure goes
                        // through the same reportError path as a parse error.
                        ArgChecks.checkPresent(list, "items");
                        continue;
                    }
                    // Reached only for keys other than items and title; skipChildren discards a
                    // nested object or array so the next advance lands after it.
                    jp.skipChildren();
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerActionItemsData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerActionItemsData composerActionItemsData = new ComposerActionItemsData();
        // The list is checked again after the loop, so the empty default is also checked when
        // items never appeared.
        ArgChecks.checkPresent(list, "items");
        composerActionItemsData.items = list;
        composerActionItemsData.title = str;
        // A volatile write after the plain field stores orders those stores before it under the
        // Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerActionItemsData;
    }
}
