/*
 * Writes a BizStoryStickerData as a JSON object whose single field, static_sticker_data_list, is
 * the name its deserializer reads. The field is written between the writer's open and close calls.
 */
package com.facebook.pages.app.stories.model;

import X._38b;
import X._5PK;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryStickerData$Serializer extends JsonSerializer<Object> {
    public BizStoryStickerData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b p, _5PK provider,
                          Object value) {
        BizStoryStickerData data = (BizStoryStickerData) value;
        p.A0e();
        JsonHelper.writeListField(p, provider, "static_sticker_data_list", data.staticStickerDataList);
        p.A0b();
    }
}
