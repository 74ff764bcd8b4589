package com.meta.hatch.model;

import app.messaging.HatchToolCallRequestSerializer;
import app.messaging.Serializer;

public final class HatchToolCallRequest$Companion {
  public HatchToolCallRequest$Companion() {}

  public HatchToolCallRequest$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchToolCallRequest.
    return HatchToolCallRequestSerializer.INSTANCE;
  }
}
