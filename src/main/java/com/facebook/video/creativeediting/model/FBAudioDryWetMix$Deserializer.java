/*
 * Reads an FBAudioDryWetMix from a JSON object. The two path strings and the float mix amount are
 * kept in locals and written into a new instance once the closing brace is reached. Unknown keys
 * are skipped. Any exception is reported for FBAudioDryWetMix, and then the exception from
 * ExceptionFactory is thrown.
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

public final class FBAudioDryWetMix$Deserializer
extends JsonDeserializer {
    public FBAudioDryWetMix$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        Preconditions2.checkNotNull(jsonParser2);
        // Absent keys leave the paths null and the mix amount at 0. A repeated key keeps its last
        // value.
        String dryFilePath = null;
        float f = 0.0f;
        String wetFilePath = null;
        try {
            do {
                if (jsonParser2.nextToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jsonParser2);
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "dry_file_path":
                                dryFilePath = JsonHelper.readString(jsonParser2);
                                continue;
                            case "mix_amount":
                                // getFloatValue throws for a non-numeric token such as a string,
                                // and that failure ends up in the catch below.
                                f = jsonParser2.getFloatValue();
                                continue;
                            case "wet_file_path":
                                wetFilePath = JsonHelper.readString(jsonParser2);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Unrecognized keys land here. skipChildren skips a nested object or array
                    // value whole and leaves scalars alone.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
        }
        catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, FBAudioDryWetMix.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // The instance is filled only after the loop, so a parse failure never returns a partial
        // FBAudioDryWetMix.
        FBAudioDryWetMix mix = new FBAudioDryWetMix();
        mix.dryFilePath = dryFilePath;
        mix.mixAmount = f;
        mix.wetFilePath = wetFilePath;
        // volatile write publishes the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mix;
    }
}
