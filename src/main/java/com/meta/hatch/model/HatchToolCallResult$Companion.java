package com.meta.hatch.model;

import app.messaging.HatchToolCallResultSerializer;
import app.messaging.Serializer;

public final class HatchToolCallResult$Companion {
  public HatchToolCallResult$Companion() {}

  public HatchToolCallResult$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchToolCallResult.
    return HatchToolCallResultSerializer.INSTANCE;
  }
}
