/*
 * Writes an FBVideoEffectKeyframe as JSON with the keys curve_type, param_name, timestamp_ms and
 * value. These are the same names its Deserializer maps back into fields.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class FBVideoEffectKeyframe$Serializer extends JsonSerializer {
   public FBVideoEffectKeyframe$Serializer() {
   }

   @Override
   public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      FBVideoEffectKeyframe keyframe = (FBVideoEffectKeyframe)object;
      generator.writeStartObject();
      // Uses getCurveType, so an unset curve is written as the LINEAR default. Reading it back
      // records "curveType" as present, which turns an implicit curve into an explicit one.
      JsonHelper.writeFieldWithProvider(generator, provider, keyframe.getCurveType(), "curve_type");
      JsonHelper.writeStringField(generator, "param_name", keyframe.paramName);
      int timestampMs = keyframe.timestampMs;
      generator.writeFieldName("timestamp_ms");
      generator.writeNumber(timestampMs);
      CallbackNotificationFallback.writeFloatField(generator, "value", keyframe.value);
   }
}
