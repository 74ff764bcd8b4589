/*
 * Reads a ComposerProductMiniAttachment from one JSON object by matching four key names, skipping
 * every other key, and then filling a new instance from the collected locals. Any exception raised
 * while reading is wrapped with the parser and the target class.
 */
package com.facebook.ipc.composer.model;

import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ComposerProductMiniAttachment$Deserializer extends JsonDeserializer {
    public ComposerProductMiniAttachment$Deserializer() {
    }

    /**
     * Runs until END_OBJECT; a later duplicate key overwrites the earlier value.
     */
    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        // Starts at 0, so an object with no id produces an attachment whose id is 0, which cannot
        // be told apart from an explicit 0.
        long id = 0;
        String imageUri = null;
        String priceDisplay = null;
        // Collects the value of the name key.
        String string = null;
        try {
            do {
                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String s = ProviderHelpers.consumeText(p);
                    switch (s.hashCode()) {
                        case -1076422708:
                            if (s.equals("price_display")) {
                                priceDisplay = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                        case -877823864:
                            if (s.equals("image_uri")) {
                                imageUri = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                        case 3355:
                            if (s.equals("id")) {
                                // The numeric value is read straight into the primitive; any
                                // exception raised by the readers lands in the catch below.
                                id = p.getLongValue();
                                continue;
                            }
                            break;
                        case 3373707:
                            if (s.equals("name")) {
                                string = JsonHelper.readString(p);
                                continue;
                            }
                            break;
                    }
                    // Unmatched keys are skipped so that nested values are not read as fields.
                    p.skipChildren();
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(p, ComposerProductMiniAttachment.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // Created only after a complete read, so a failure never returns a partial attachment.
        ComposerProductMiniAttachment instance = new ComposerProductMiniAttachment();
        instance.id = id;
        instance.imageUri = imageUri;
        instance.name = string;
        instance.priceDisplay = priceDisplay;
        // Store fence after filling the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
