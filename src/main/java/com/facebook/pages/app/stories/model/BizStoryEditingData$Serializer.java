/*
 * Writes a BizStoryEditingData as a JSON object with a biz_story_fonts list and a
 * biz_story_sticker_data object. These are the names its deserializer reads, and both fields are
 * written between the writer's open and close calls.
 */
package com.facebook.pages.app.stories.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class BizStoryEditingData$Serializer extends JsonSerializer<Object> {
    public BizStoryEditingData$Serializer() {
    }

    @Override
    public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        BizStoryEditingData bizFeature = (BizStoryEditingData) value;
        writer.writeStartObject();
        JsonHelper.writeListField(writer, provider, "biz_story_fonts", bizFeature.fonts);
        JsonHelper.writeObjectField(writer, provider, bizFeature.stickerData, "biz_story_sticker_data");
        writer.writeEndObject();
    }
}
