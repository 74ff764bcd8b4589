/*
 * Reads a SnapshotCaptureAttributes from a JSON object, keeping extra_data and timestamp in locals
 * until END_OBJECT and building the model only after the loop succeeds. Missing keys leave an
 * empty map and a zero timestamp, and unknown keys are skipped.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.MapTypeHelper;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;
import app.messaging.TypeHelper;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

public class SnapshotCaptureAttributes$Deserializer extends JsonDeserializer {
    public SnapshotCaptureAttributes$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctx) {
        // Starting from the empty map means an object with no extra_data still yields a non-null
        // map.
        ImmutableMap extraData = ImmutableMap.of();
        long timestamp = 0;
        try {
            do {
                if (jp.currentToken() == JsonToken.FIELD_NAME) {
                    String currentTokenText = ProviderHelpers.consumeText(jp);
                    char c = 65535;
                    // The marker 65535 matches no case in the second switch; hashCode picks a
                    // candidate and equals confirms it, so an unmatched or colliding name is
                    // skipped.
                    switch (currentTokenText.hashCode()) {
                        case 55126294:
                            if (currentTokenText.equals("timestamp")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 747380345:
                            if (currentTokenText.equals("extra_data")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // The map type is built as String to String, so extra_data values are
                            // read as strings; the result is cast to ImmutableMap, and readMap
                            // must return one for that cast to hold.
                            extraData = (ImmutableMap) JsonHelper.readMap(jp, ctx, MapTypeHelper.mapType(TypeHelper.typeOf(String.class), TypeHelper.typeOf(String.class)));
                            ArgChecks.checkNotNull(extraData, "extraData");
                            continue;
                        case 1:
                            // Read as a long, so timestamps beyond the int range keep their full
                            // value.
                            timestamp = jp.getLongValue();
                            continue;
                        default:
                            jp.skipChildren();
                            continue;
                    }
                } else {
                    continue;
                }
            } while (TokenReader.nextToken(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, SnapshotCaptureAttributes.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // Built after the try block, so a parse failure never produces a model.
        SnapshotCaptureAttributes model = new SnapshotCaptureAttributes();
        ArgChecks.checkNotNull(extraData, "extraData");
        model.extraData = extraData;
        model.timestamp = timestamp;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
