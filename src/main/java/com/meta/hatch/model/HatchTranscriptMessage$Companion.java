package com.meta.hatch.model;

import app.messaging.HatchTranscriptMessageSerializer;
import app.messaging.Serializer;

public final class HatchTranscriptMessage$Companion {
  public HatchTranscriptMessage$Companion() {}

  public HatchTranscriptMessage$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchTranscriptMessage.
    return HatchTranscriptMessageSerializer.INSTANCE;
  }
}
