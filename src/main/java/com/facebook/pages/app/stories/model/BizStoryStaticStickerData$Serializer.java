/*
 * Writes a BizStoryStaticStickerData as a JSON object with the id and sticker_assets fields, which
 * are the names its deserializer reads. Both are written between the writer's open and close
 * calls.
 */
package com.facebook.pages.app.stories.model;

import X._38b;
import X._5PK;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryStaticStickerData$Serializer extends JsonSerializer<Object> {
    public BizStoryStaticStickerData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b p, _5PK provider,
                          Object value) {
        BizStoryStaticStickerData stickerData = (BizStoryStaticStickerData) value;
        p.A0e();
        JsonHelper.writeStringField(p, "id", stickerData.id);
        JsonHelper.writeListField(p, provider, "sticker_assets", stickerData.stickerAssets);
        p.A0b();
    }
}
