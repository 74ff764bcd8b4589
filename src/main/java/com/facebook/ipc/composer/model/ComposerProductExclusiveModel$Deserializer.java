/*
 * Builds a ComposerProductExclusiveModel from one JSON object by walking its tokens, keeping each
 * recognised field in a local, and only then creating and filling the model. Unknown keys are
 * skipped, absent keys leave their field null, and any failure while reading is wrapped with the
 * parser and the target class before it is rethrown.
 */
package com.facebook.ipc.composer.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.SharedHelpers;
import app.messaging.StringTable4;
import app.messaging.TokenReader;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ComposerProductExclusiveModel$Deserializer extends JsonDeserializer {
    public ComposerProductExclusiveModel$Deserializer() {
    }

    /**
     * Loops until the END_OBJECT token; a repeated key simply overwrites its local, so the last
     * value wins. For example, {"group_id":"g","x":{}} yields groupId "g", "x" skipped, and every
     * other field null.
     */
    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        // All locals start null, so a key missing from the JSON leaves the matching model field
        // null rather than a default value.
        Boolean notifEnabled = null;
        Integer expirationTime = null;
        Integer integerValue = null;
        String productId = null;
        String groupId = null;
        try {
            do {
                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String s = ProviderHelpers.consumeText(p);
                    // The hashCode switch narrows the name to one candidate, and the equals check
                    // rejects a different name that shares that hash; on a mismatch, control
                    // breaks out to the skip below.
                    switch (s.hashCode()) {
                        case -1141419726:
                            if (s.equals("notif_enabled")) {
                                notifEnabled = SharedHelpers.getBooleanValue(p, ctxt);
                                // A continue inside do-while jumps to the loop condition, so the
                                // next token is fetched without running the skip.
                                continue;
                            }
                            break;
                        case -1032367819:
                            // This key is looked up in the shared string table instead of written
                            // as a literal; the serializer uses the same lookup, so both
                            // directions stay in step.
                            if (s.equals(StringTable4.getString(45))) {
                                integerValue = CallbackNotificationFallback.readIntegerValue(p, ctxt);
                                continue;
                            }
                            break;
                        case 506361563:
                            if (s.equals("group_id")) {
                                groupId = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                        case 767170141:
                            if (s.equals("expiration_time")) {
                                expirationTime = CallbackNotificationFallback.readIntegerValue(p, ctxt);
                                continue;
                            }
                            break;
                        case 1753008747:
                            if (s.equals("product_id")) {
                                productId = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                    }
                    // Only names the switch did not match get here; skipping children passes over
                    // a nested value so that its contents are not read as fields.
                    p.skipChildren();
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // The throw keeps any path from continuing past the catch, so the model below is only
            // built after a full, successful read.
            DeserializationErrors.reportError(p, ComposerProductExclusiveModel.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // The instance is created only after parsing ends, so a failure never leaves a half-filled
        // model behind.
        ComposerProductExclusiveModel model = new ComposerProductExclusiveModel();
        model.integerValue = integerValue;
        model.expirationTime = expirationTime;
        model.groupId = groupId;
        model.notifEnabled = notifEnabled;
        model.productId = productId;
        // Store fence after filling the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
