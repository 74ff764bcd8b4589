package com.facebook.video.creativeediting.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGenerator2;
import app.messaging.SerializerContext;
import app.messaging.SettingsLookup;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes bottom_color and top_color. Both are always present, since they are primitive ints.
 */
public final class FBClipBackground$Serializer
extends JsonSerializer {
    public FBClipBackground$Serializer() {
        super(0);
    }

    @Override
    public void serialize(JsonGenerator2 jsonGenerator2, SerializerContext serializerContext, Object object) {
        FBClipBackground background = (FBClipBackground) object;
        ExecutorHolder4.writeHeader(jsonGenerator2, background, serializerContext);
        int bottomColor = background.bottomColor;
        // The key names must equal the deserializer's strings exactly.
        jsonGenerator2.writeFieldName("bottom_color");
        jsonGenerator2.writeInt(bottomColor);
        SettingsLookup.writeIntField(jsonGenerator2, "top_color", background.topColor);
    }
}
