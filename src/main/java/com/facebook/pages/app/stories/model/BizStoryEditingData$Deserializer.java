/*
 * Builds a BizStoryEditingData from a JSON object by walking its tokens one field at a time until
 * END_OBJECT. Recognized fields fill local variables, and only after the loop is the result
 * created and both fields assigned, so a half-read object is never returned. Any exception during
 * the walk is reported against the target class and ends in a thrown exception from the shared
 * factory.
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

import com.facebook.pages.app.stories.model.font.BizStoryFont;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class BizStoryEditingData$Deserializer extends JsonDeserializer<Object> {
    public BizStoryEditingData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext context) {
        // Defaults for absent fields: {} yields an empty, non-null font list and a null
        // stickerData.
        BizStoryStickerData stickerData  = null;
        ImmutableList<BizStoryFont> fonts = ImmutableList.of();
        try {
            // The do-while handles the token the parser is on before advancing, and stops when the
            // next token is END_OBJECT; a repeated key replaces the earlier value.
            do {
                if (p.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(p);
                    switch (fieldName) {
                        case "biz_story_fonts":
                            fonts = JsonHelper.readList(p, context, BizStoryFont.class);
                            // A null list is rejected here, inside the try, so it is reported like
                            // any other parse error.
                            ArgChecks.checkNotNull(fonts, "bizStoryFonts");
                            break;
                        case "biz_story_sticker_data":
                            stickerData = (BizStoryStickerData) JsonHelper.readObject(p, context, BizStoryStickerData.class);
                            break;
                        // Field names other than the two known ones leave fonts and stickerData
                        // unchanged.
                        default:
                            p.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(
                    p, BizStoryEditingData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        BizStoryEditingData result = new BizStoryEditingData();
        // Checked again before assignment so the result's fonts field is non-null whichever path
        // set it.
        ArgChecks.checkNotNull(fonts, "bizStoryFonts");
        result.fonts = fonts;
        result.stickerData = stickerData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
