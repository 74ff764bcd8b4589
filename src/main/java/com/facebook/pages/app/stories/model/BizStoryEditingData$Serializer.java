/*
 * Writes a BizStoryEditingData as a JSON object with a biz_story_fonts list and a
 * biz_story_sticker_data object. These are the names its deserializer reads, and both fields are
 * written between the writer's open and close calls.
 */
package com.facebook.pages.app.stories.model;

import X._38b;
import X._5PK;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryEditingData$Serializer extends JsonSerializer<Object> {
    public BizStoryEditingData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b writer, _5PK provider,
                          Object value) {
        BizStoryEditingData bizFeature = (BizStoryEditingData) value;
        writer.A0e();
        JsonHelper.writeListField(writer, provider, "biz_story_fonts", bizFeature.fonts);
        JsonHelper.writeObjectField(writer, provider, bizFeature.stickerData, "biz_story_sticker_data");
        writer.A0b();
    }
}
