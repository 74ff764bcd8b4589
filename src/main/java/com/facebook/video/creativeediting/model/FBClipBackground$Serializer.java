/*
 * Writes an FBClipBackground as JSON, with bottom_color first and then top_color, the key names
 * its deserializer reads.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ExecutorHolder4;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.SettingsLookup;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class FBClipBackground$Serializer
extends JsonSerializer {
    public FBClipBackground$Serializer() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        FBClipBackground background = (FBClipBackground) object;
        jsonGenerator2.writeStartObject();
        int bottomColor = background.bottomColor;
        jsonGenerator2.writeFieldName("bottom_color");
        jsonGenerator2.writeInt(bottomColor);
        // bottom_color is written inline as a field name plus an int. top_color goes through
        // SettingsLookup.writeIntField, which takes the key before the value.
        SettingsLookup.writeIntField(jsonGenerator2, "top_color", background.topColor);
    }
}
