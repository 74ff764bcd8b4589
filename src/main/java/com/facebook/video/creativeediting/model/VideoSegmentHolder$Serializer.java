/*
 * Writes a VideoSegmentHolder as JSON with the keys photo_segment and video_segment. Each segment
 * is written through the provider.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class VideoSegmentHolder$Serializer extends JsonSerializer {
   public VideoSegmentHolder$Serializer() {
   }

   @Override
   public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      VideoSegmentHolder holder = (VideoSegmentHolder)object;
      generator.writeStartObject();
      JsonHelper.writeFieldWithProvider(generator, provider, holder.photoSegment, "photo_segment");
      JsonHelper.writeFieldWithProvider(generator, provider, holder.videoSegment, "video_segment");
      // This serializer closes the JSON object itself, after both segment fields have been
      // written.
      generator.writeEndObject();
   }
}
