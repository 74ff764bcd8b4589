package com.meta.hatch.model;

import app.messaging.HatchTextEntitySegmentSerializer;
import app.messaging.Serializer;

public final class HatchTextEntitySegment$Companion {
  public HatchTextEntitySegment$Companion() {}

  public HatchTextEntitySegment$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchTextEntitySegment.
    return HatchTextEntitySegmentSerializer.INSTANCE;
  }
}
