/*
 * Writes a BizStoryStickerAssetData as a JSON object with id, sticker_accessibility_label and
 * sticker_uri, the names its deserializer reads. The three string fields are written after the
 * shared type-info helper call and before the closing call. A null label is passed to the
 * string-field helper as is.
 */
package com.facebook.pages.app.stories.model;

import X._38b;
import X._5PK;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class BizStoryStickerAssetData$Serializer extends JsonSerializer<Object> {
    public BizStoryStickerAssetData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b p, _5PK provider,
                          Object value)
    {
        BizStoryStickerAssetData assetData = (BizStoryStickerAssetData) value;
        ExecutorHolder4.writeTypeInfo(p, assetData, provider);
        JsonHelper.writeStringField(p, "id", assetData.id);
        JsonHelper.writeStringField(p, "sticker_accessibility_label", assetData.accessibilityLabel);
        JsonHelper.writeStringField(p, "sticker_uri", assetData.stickerUri);

        p.A0b();
    }
}
