/*
 * Reads an FBAudioOutputTransformData from a JSON object. enhance and repair are nullable Float
 * values decoded through JsonHelper.readObject, and use_client_ml is a plain boolean. The values
 * sit in locals until the closing brace and are then copied into a new instance. Unknown keys are
 * skipped, and any exception is reported for this class before the exception from ExceptionFactory
 * is thrown.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class FBAudioOutputTransformData$Deserializer
extends JsonDeserializer {
    public FBAudioOutputTransformData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        Preconditions2.checkNotNull(jsonParser2);
        // The context is checked up front because both Float values are decoded through
        // JsonHelper.readObject with it.
        Preconditions2.requireNotNull(context);
        // Boxed Float locals let an absent key stay null, which is distinct from an explicit 0.
        // useClientMl defaults to false.
        Float enhance = null;
        Float repair = null;
        boolean useClientMl = false;
        try {
            do {
                if (jsonParser2.nextToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jsonParser2);
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "enhance":
                                // readObject is asked for Float.class, and its result is cast to
                                // Float before being stored.
                                enhance = (Float) JsonHelper.readObject(jsonParser2, context, Float.class);
                                continue;
                            case "repair":
                                repair = (Float) JsonHelper.readObject(jsonParser2, context, Float.class);
                                continue;
                            case "use_client_ml":
                                useClientMl = jsonParser2.getBooleanValue();
                                continue;
                            default:
                                break;
                        }
                    }
                    // Only unrecognized keys reach this line. A nested object or array value is
                    // skipped as a whole.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
        }
        catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, FBAudioOutputTransformData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        FBAudioOutputTransformData data = new FBAudioOutputTransformData();
        data.enhance = enhance;
        data.repair = repair;
        data.useClientMl = useClientMl;
        // volatile write publishes the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }
}
