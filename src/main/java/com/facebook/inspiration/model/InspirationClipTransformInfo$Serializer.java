/*
 * Writes an InspirationClipTransformInfo as JSON. It opens the object and emits all six floats
 * under the keys the Deserializer matches: height, offset_x, offset_y, rotation, scale, then
 * width. Every field is written, so values equal to the read defaults still appear in the output.
 */
package com.facebook.inspiration.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationClipTransformInfo$Serializer extends JsonSerializer {
    public InspirationClipTransformInfo$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializeContext) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        InspirationClipTransformInfo inspirationClipTransformInfo = (InspirationClipTransformInfo) obj;
        jsonGeneratorWriter.writeStartObject();
        jsonGeneratorWriter.writeFieldName("height");
        jsonGeneratorWriter.writeFloat(inspirationClipTransformInfo.height);
        jsonGeneratorWriter.writeFieldName("offset_x");
        jsonGeneratorWriter.writeFloat(inspirationClipTransformInfo.offsetX);
        jsonGeneratorWriter.writeFieldName("offset_y");
        jsonGeneratorWriter.writeFloat(inspirationClipTransformInfo.offsetY);
        jsonGeneratorWriter.writeFieldName("rotation");
        jsonGeneratorWriter.writeFloat(inspirationClipTransformInfo.rotation);
        jsonGeneratorWriter.writeFieldName("scale");
        jsonGeneratorWriter.writeFloat(inspirationClipTransformInfo.scale);
        // The last float goes through CallbackNotificationFallback.writeFloatField with key and
        // value together, unlike the name-then-value calls above.
        CallbackNotificationFallback.writeFloatField(jsonGeneratorWriter, "width", inspirationClipTransformInfo.width);
    }
}
