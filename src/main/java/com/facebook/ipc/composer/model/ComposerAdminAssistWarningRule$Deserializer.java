/*
 * Builds a ComposerAdminAssistWarningRule from a JSON object, dispatching on each snake_case key
 * and storing its value in a local. Five keys become strings and threshold_int becomes an Integer.
 * condition_type is the one required field: it is checked when read and again before the object is
 * built. Unknown keys are skipped. Any exception inside the loop is reported against
 * ComposerAdminAssistWarningRule and then turned into the exception from
 * ExceptionFactory.createAndThrow.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.CallbackNotificationFallback;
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

public class ComposerAdminAssistWarningRule$Deserializer extends JsonDeserializer {
    public ComposerAdminAssistWarningRule$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext beanProperty) {
        String str = null;
        String str2 = null;
        Integer num = null;
        String str3 = null;
        String str4 = null;
        // conditionType starts as an empty string, while the other five values start as null and
        // stay null when their keys are absent.
        String text = "";
        try {
            do {
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    // A switch on a String throws NullPointerException for a null key, and here
                    // that would happen inside the try and go to reportError.
                    switch (ProviderHelpers.consumeText(jp)) {
                        case "condition_type":
                            text = JsonHelper.readString(jp);
                            // Checking inside the try sends a failure for the field just read
                            // through the normal error report.
                            ArgChecks.checkPresent(text, "conditionType");
                            continue;
                        case "group_id":
                            str = JsonHelper.readString(jp);
                            continue;
                        case "group_name":
                            str2 = JsonHelper.readString(jp);
                            continue;
                        case "warning_message":
                            str3 = JsonHelper.readString(jp);
                            continue;
                        case "threshold_int":
                            // threshold_int is read through a helper that is given the
                            // deserialization context, and the result is stored as a boxed
                            // Integer.
                            num = CallbackNotificationFallback.readIntegerValue(jp, beanProperty);
                            continue;
                        case "warning_title":
                            str4 = JsonHelper.readString(jp);
                            continue;
                        default:
                            break;
                    }
                    // Reached only for keys that match no case; skipChildren drops a nested value
                    // whole.
                    jp.skipChildren();
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerAdminAssistWarningRule.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerAdminAssistWarningRule composerAdminAssistWarningRule = new ComposerAdminAssistWarningRule();
        // Checked again after the loop, so the empty-string default is also checked when
        // condition_type never appeared.
        ArgChecks.checkPresent(text, "conditionType");
        composerAdminAssistWarningRule.conditionType = text;
        composerAdminAssistWarningRule.groupId = str;
        composerAdminAssistWarningRule.groupName = str2;
        composerAdminAssistWarningRule.thresholdInt = num;
        composerAdminAssistWarningRule.warningMessage = str3;
        composerAdminAssistWarningRule.warningTitle = str4;
        // The volatile write orders the field stores above before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerAdminAssistWarningRule;
    }
}
