/*
 * Turns a JSON object into a BizStoryStaticStickerData. It reads the id and sticker_assets fields
 * into locals and builds the object only after the END_OBJECT token. Fields may come in any order,
 * a later duplicate replaces the earlier value, and other field names do not change the result.
 * Any exception, including a failed null check, is reported against the target class and ends in a
 * thrown exception.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class BizStoryStaticStickerData$Deserializer extends JsonDeserializer<Object> {
    public BizStoryStaticStickerData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext context) {
        // Defaults cover missing fields: {} yields an empty id and an empty asset list, never
        // null.
        String stickerId = "";
        ImmutableList<BizStoryStickerAssetData> stickerAssets = ImmutableList.of();
        try {
            do {
                if (p.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(p);
                    switch (fieldName) {
                        case "id":
                            stickerId = JsonHelper.readString(p);
                            // If the reader returns null for id, the check rejects it inside the
                            // try, so it is reported as a parse error instead of being stored.
                            ArgChecks.checkNotNull(stickerId, "id");
                            break;
                        case "sticker_assets":
                            stickerAssets = JsonHelper.readList(
                                    p, context, BizStoryStickerAssetData.class);
                            // Same guard for the asset list, so a null list never reaches the
                            // result.
                            ArgChecks.checkNotNull(stickerAssets, "stickerAssets");
                            break;
                        default:
                            p.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(
                    p, BizStoryStaticStickerData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        BizStoryStaticStickerData result = new BizStoryStaticStickerData();
        // The checks repeat on the final values, so the built object holds non-null fields
        // whichever path set them.
        ArgChecks.checkNotNull(stickerId, "id");
        result.id = stickerId;
        ArgChecks.checkNotNull(stickerAssets, "stickerAssets");
        result.stickerAssets = stickerAssets;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
