/*
 * Reads a BizStoryStickerData from a JSON object. Its one recognized field,
 * static_sticker_data_list, is parsed into a list of BizStoryStaticStickerData elements, and other
 * field names leave the result untouched. The object is built only after END_OBJECT. Errors in the
 * loop are reported against the target class and end in a thrown exception.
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

public class BizStoryStickerData$Deserializer extends JsonDeserializer<Object> {
    public BizStoryStickerData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext context) {
        // Starts empty, so {} gives a non-null, empty list.
        ImmutableList<BizStoryStaticStickerData> stickerDataImmutableList =
                ImmutableList.of();
        try {
            do {
                if (p.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(p);
                    // Only one field name is matched, so an if/else stands in for a switch; a
                    // repeated key replaces the earlier list.
                    if (fieldName.equals("static_sticker_data_list")) {
                        stickerDataImmutableList = JsonHelper.readList(p, context,
                                BizStoryStaticStickerData.class);
                        ArgChecks.checkNotNull(stickerDataImmutableList, "staticStickerDataList");
                    } else {
                        p.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(
                    p, BizStoryStickerData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        BizStoryStickerData result = new BizStoryStickerData();
        // Rechecked so the stored list is non-null whichever path set it.
        ArgChecks.checkNotNull(stickerDataImmutableList, "staticStickerDataList");
        result.staticStickerDataList = stickerDataImmutableList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
