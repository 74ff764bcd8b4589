/*
 * Writes an AIBackdropImage as a JSON object, using the snake_case keys the deserializer reads,
 * between the opening and closing generator calls. Every field is emitted on each call, including
 * all three flags.
 */
package com.facebook.inspiration.genai.aibackdrop.model;

import app.messaging.JsonHelper;
import X._38b;
import X._5PK;

import com.fasterxml.jackson.databind.JsonSerializer;

public class AIBackdropImage$Serializer extends JsonSerializer {
    public AIBackdropImage$Serializer() {
        super(0);
    }

    @Override
    public void A0C(_38b generator, _5PK provider, Object obj) {
        AIBackdropImage image = (AIBackdropImage) obj;
        generator.A0e();
        JsonHelper.writeStringField(generator, "id", image.id);
        boolean isDefaultSegments = image.isDefaultSegments;
        generator.A0y("is_default_segments");
        generator.A15(isDefaultSegments);
        boolean isInitialUegImage = image.isInitialUegImage;
        generator.A0y("is_initial_ueg_image");
        generator.A15(isInitialUegImage);
        boolean isSuggestedPrompt = image.isSuggestedPrompt;
        generator.A0y("is_suggested_prompt");
        generator.A15(isSuggestedPrompt);
        JsonHelper.writeStringField(generator, "local_uri", image.localUri);
        // Uses getMediaData, so an image with no media set writes the shared default, and reading
        // that output back marks mediaData as present.
        JsonHelper.writeObjectField(generator, provider, image.getMediaData(), "media_data");
        JsonHelper.writeStringField(generator, "network_uri", image.networkUri);
        JsonHelper.writeStringField(generator, "prompt", image.prompt);
        JsonHelper.writeObjectField(generator, provider, image.stickerParams, "sticker");
        generator.A0b();
    }
}
