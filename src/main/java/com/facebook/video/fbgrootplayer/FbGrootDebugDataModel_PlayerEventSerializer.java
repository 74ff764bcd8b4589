package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import messaging.JsonWriter;
import messaging.SerializerContext;
import messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FbGrootDebugDataModel_PlayerEventSerializer
    extends JsonSerializer {
  @Override
  public void A0C(JsonWriter jsonWriter, SerializerContext serializerContext, Object obj) {
    jsonWriter.startObject();
    jsonWriter.startField();
    // Always fails on the "timestamp" field.
    throw CollectionFactory.newException("timestamp");
  }

  public FbGrootDebugDataModel_PlayerEventSerializer() {
    super(0);
  }

  /**
   * The int argument is ignored; both constructors pass 0 to the superclass.
   */
  public FbGrootDebugDataModel_PlayerEventSerializer(int i) {
    super(0);
  }

  static {
    // This runs once, when the class is first loaded, and binds this serializer to PlayerEvent.
    SerializerRegistry.register(new FbGrootDebugDataModel_PlayerEventSerializer(0), FbGrootDebugDataModel$PlayerEvent.class);
  }
}
