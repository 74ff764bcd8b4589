/*
 * Builds a ComposerAiTitleHistoryEntry from a JSON object. is_llm_generated is read as a boxed
 * Boolean, and request_id, response_id and title are read as strings. Every field starts as null
 * and stays null when its key is absent, so no key is required. Unknown keys are skipped, and any
 * exception is reported against ComposerAiTitleHistoryEntry and then rethrown through
 * ExceptionFactory.
 */
package com.facebook.ipc.composer.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ComposerAiTitleHistoryEntry$Deserializer extends JsonDeserializer {
    public ComposerAiTitleHistoryEntry$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext beanProperty) {
        Boolean bool = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        try {
            do {
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    // A null key would make this String switch throw NullPointerException inside
                    // the try, which reportError would then handle.
                    switch (ProviderHelpers.consumeText(jp)) {
                        case "is_llm_generated":
                            // The Boolean is bound through the context as a boxed type, so the
                            // field can hold null as well as true or false.
                            bool = (Boolean) JsonHelper.readObject(jp, beanProperty, Boolean.class);
                            continue;
                        case "request_id":
                            str = JsonHelper.readString(jp);
                            continue;
                        // title goes into str3 and response_id into str2; the assignments below
                        // map them back to the matching fields.
                        case "title":
                            str3 = JsonHelper.readString(jp);
                            continue;
                        case "response_id":
                            str2 = JsonHelper.readString(jp);
                            continue;
                        default:
                            break;
                    }
                    // Reached only for keys that match no case; skipChildren drops any nested
                    // value.
                    jp.skipChildren();
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerAiTitleHistoryEntry.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerAiTitleHistoryEntry composerAiTitleHistoryEntry = new ComposerAiTitleHistoryEntry();
        composerAiTitleHistoryEntry.isLlmGenerated = bool;
        composerAiTitleHistoryEntry.requestId = str;
        composerAiTitleHistoryEntry.responseId = str2;
        composerAiTitleHistoryEntry.title = str3;
        // The volatile write orders the four field stores before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerAiTitleHistoryEntry;
    }
}
