/*
 * Builds a ClipEffectMeta from a JSON object by walking its tokens until the closing brace. The
 * four strings category, id, name and type are held in locals and copied into a new instance only
 * after parsing ends. Unknown keys are skipped. Any exception raised while parsing is reported
 * with the parser and target class, and then the exception from ExceptionFactory is thrown.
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

public final class ClipEffectMeta$Deserializer
extends JsonDeserializer {
    public ClipEffectMeta$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        Preconditions2.checkNotNull(jsonParser2);
        // A key that never appears leaves its local at null, so the field stays null. A repeated
        // key overwrites the earlier value, so the last occurrence wins.
        String category = null;
        String id = null;
        String name = null;
        String type = null;
        try {
            do {
                if (jsonParser2.nextToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jsonParser2);
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "category":
                                category = JsonHelper.readString(jsonParser2);
                                // In a do-while, continue jumps straight to the loop condition, so
                                // recognized keys never reach skipChildren below.
                                continue;
                            case "type":
                                type = JsonHelper.readString(jsonParser2);
                                continue;
                            case "name":
                                name = JsonHelper.readString(jsonParser2);
                                continue;
                            case "id":
                                id = JsonHelper.readString(jsonParser2);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Only unrecognized keys reach this line. Jackson's skipChildren skips a whole
                    // nested object or array value in one step, and does nothing for a scalar
                    // value.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
        }
        catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, ClipEffectMeta.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // The JSON keys id, name and type land in effectId, effectName and effectType. The
        // serializer writes the same mapping back, so the two must change together.
        ClipEffectMeta meta = new ClipEffectMeta();
        meta.category = category;
        meta.effectId = id;
        meta.effectName = name;
        meta.effectType = type;
        // volatile write publishes the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return meta;
    }
}
