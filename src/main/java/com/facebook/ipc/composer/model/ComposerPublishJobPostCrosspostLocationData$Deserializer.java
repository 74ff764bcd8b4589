/*
 * Reads a ComposerPublishJobPostCrosspostLocationData from one JSON object, taking the
 * crosspost_location and crosspost_location_id keys and skipping every other key. Both fields stay
 * null when their keys are absent.
 */
package com.facebook.ipc.composer.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ComposerPublishJobPostCrosspostLocationData$Deserializer extends JsonDeserializer {
    public ComposerPublishJobPostCrosspostLocationData$Deserializer() {
    }

    /**
     * Loops until END_OBJECT, and a repeated key overwrites its earlier value. For example,
     * {"crosspost_location":"a","crosspost_location":"b"} yields "b".
     */
    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        String crosspostLocation = null;
        String crosspostLocationId = null;
        try {
            do {
                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String s = ProviderHelpers.consumeText(p);
                    // The equals check after each hash case rejects any other name with the same
                    // hash, which then falls through to the skip.
                    switch (s.hashCode()) {
                        case -407054074:
                            if (s.equals("crosspost_location_id")) {
                                crosspostLocationId = JsonHelper.readString(p);
                                // The continue goes to the loop condition, which fetches the next
                                // token.
                                continue;
                            }
                            break;
                        case 1284684852:
                            if (s.equals("crosspost_location")) {
                                crosspostLocation = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                    }
                    // Unknown keys are skipped so that nested values are not read as fields.
                    p.skipChildren();
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Failures are wrapped with the parser and target class, and the following throw stops
            // the instance from being built.
            DeserializationErrors.reportError(p, ComposerPublishJobPostCrosspostLocationData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // Built only after a full read, so no partial model is ever returned.
        ComposerPublishJobPostCrosspostLocationData model = new ComposerPublishJobPostCrosspostLocationData();
        model.crosspostLocation = crosspostLocation;
        model.crosspostLocationId = crosspostLocationId;
        // Store fence after filling the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
