/*
 * Writes an AIBackdropImage as a JSON object, using the snake_case keys the deserializer reads,
 * between the opening and closing generator calls. Every field is emitted on each call, including
 * all three flags.
 */
package com.facebook.inspiration.genai.aibackdrop.model;

import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class AIBackdropImage$Serializer extends JsonSerializer {
    public AIBackdropImage$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider provider) {
        JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
        AIBackdropImage image = (AIBackdropImage) obj;
        generator.writeStartObject();
        JsonHelper.writeStringField(generator, "id", image.id);
        boolean isDefaultSegments = image.isDefaultSegments;
        generator.writeFieldName("is_default_segments");
        generator.writeBoolean(isDefaultSegments);
        boolean isInitialUegImage = image.isInitialUegImage;
        generator.writeFieldName("is_initial_ueg_image");
        generator.writeBoolean(isInitialUegImage);
        boolean isSuggestedPrompt = image.isSuggestedPrompt;
        generator.writeFieldName("is_suggested_prompt");
        generator.writeBoolean(isSuggestedPrompt);
        JsonHelper.writeStringField(generator, "local_uri", image.localUri);
        // Uses getMediaData, so an image with no media set writes the shared default, and reading
        // that output back marks mediaData as present.
        JsonHelper.writeObjectField(generator, provider, image.getMediaData(), "media_data");
        JsonHelper.writeStringField(generator, "network_uri", image.networkUri);
        JsonHelper.writeStringField(generator, "prompt", image.prompt);
        JsonHelper.writeObjectField(generator, provider, image.stickerParams, "sticker");
        generator.writeEndObject();
    }
}
