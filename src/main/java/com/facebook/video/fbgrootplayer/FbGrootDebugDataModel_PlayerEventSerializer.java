/*
 * PlayerEvent serializer that the static initializer registers with SerializerRegistry when the
 * class loads. serialize wraps the Jackson generator in a JsonGeneratorWriter, opens an object and
 * a field, and then throws, so no call returns normally.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FbGrootDebugDataModel_PlayerEventSerializer
    extends JsonSerializer {
  @Override
  public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
    JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
    jsonWriter.startObject();
    jsonWriter.startField();
    // Always fails on the "timestamp" field.
    throw CollectionFactory.newException("timestamp");
  }

  public FbGrootDebugDataModel_PlayerEventSerializer() {
  }

  /**
   * Used by the static block; the int argument is ignored.
   */
  public FbGrootDebugDataModel_PlayerEventSerializer(int i) {
  }

  static {
    SerializerRegistry.register(new FbGrootDebugDataModel_PlayerEventSerializer(0), FbGrootDebugDataModel$PlayerEvent.class);
  }
}
