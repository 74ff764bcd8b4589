/*
 * Writes an FBVolumeKeyframe as JSON with the keys curve_type, timestamp_ms, uuid and volume.
 * These match the names its Deserializer reads.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class FBVolumeKeyframe$Serializer extends JsonSerializer {
   public FBVolumeKeyframe$Serializer() {
   }

   @Override
   public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      FBVolumeKeyframe keyframe = (FBVolumeKeyframe)object;
      generator.writeStartObject();
      // Passes the raw curveType field, which may be null, because this class has no default curve
      // to substitute.
      JsonHelper.writeFieldWithProvider(generator, provider, keyframe.curveType, "curve_type");
      int timestampMs = keyframe.timestampMs;
      generator.writeFieldName("timestamp_ms");
      generator.writeNumber(timestampMs);
      JsonHelper.writeStringField(generator, "uuid", keyframe.uuid);
      CallbackNotificationFallback.writeFloatField(generator, "volume", keyframe.volume);
   }
}
