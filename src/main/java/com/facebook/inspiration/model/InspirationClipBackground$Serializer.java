/*
 * Writes an InspirationClipBackground as a JSON object holding bottom_color and then top_color,
 * the keys its Deserializer matches.
 */
package com.facebook.inspiration.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationClipBackground$Serializer extends JsonSerializer {
    public InspirationClipBackground$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializeContext) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        InspirationClipBackground inspirationClipBackground = (InspirationClipBackground) obj;
        // Opens the object here. The last field goes through
        // CallbackNotificationFallback.writeIntField with key and value together rather than as a
        // name-then-value pair.
        jsonGeneratorWriter.writeStartObject();
        jsonGeneratorWriter.writeFieldName("bottom_color");
        jsonGeneratorWriter.writeInt(inspirationClipBackground.bottomColor);
        CallbackNotificationFallback.writeIntField(jsonGeneratorWriter, "top_color", inspirationClipBackground.topColor);
    }
}
