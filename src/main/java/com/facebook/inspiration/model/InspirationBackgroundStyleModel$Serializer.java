/*
 * Writes an InspirationBackgroundStyleModel as JSON. The object opens with
 * writeStartObject, then the five fields follow in a fixed order under the same
 * snake_case keys the Deserializer matches. Renaming a key here without the same change in the
 * Deserializer drops that value on the next read.
 */
package com.facebook.inspiration.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationBackgroundStyleModel$Serializer extends JsonSerializer {
    public InspirationBackgroundStyleModel$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializeContext) {
        JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
        InspirationBackgroundStyleModel model = (InspirationBackgroundStyleModel) obj;
        generator.writeStartObject();
        // The possibly null URI goes through a helper that takes key and value together. The
        // booleans and the collection index below are written as name-then-value pairs.
        JsonHelper.writeStringField(generator, "hero_image_uri", model.heroImageUri);
        generator.writeFieldName("is_added_local_gradient_backgrounds");
        generator.writeBoolean(model.isAddedLocalGradientBackgrounds);
        generator.writeFieldName("is_ready_with_background_styles");
        generator.writeBoolean(model.isReadyWithBackgroundStyles);
        generator.writeFieldName("selected_background_collection_index");
        generator.writeInt(model.selectedBackgroundCollectionIndex);
        // The style index is always written, even at its read default of -1, so a round trip keeps
        // its value.
        CallbackNotificationFallback.writeIntField(generator, "selected_background_style_index", model.selectedBackgroundStyleIndex);
    }
}
