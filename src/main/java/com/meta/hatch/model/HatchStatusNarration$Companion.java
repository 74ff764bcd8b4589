package com.meta.hatch.model;

import app.messaging.HatchStatusNarrationSerializer;
import app.messaging.Serializer;

public final class HatchStatusNarration$Companion {
  public HatchStatusNarration$Companion() {}

  public HatchStatusNarration$Companion(int i) {}

  /**
   * Returns the shared generated serializer for HatchStatusNarration.
   */
  public final Serializer serializer() {
    return HatchStatusNarrationSerializer.INSTANCE;
  }
}
