package com.meta.hatch.model;

import app.messaging.HatchTranscriptMetadataSerializer;
import app.messaging.Serializer;

public final class HatchTranscriptMetadata$Companion {
  public HatchTranscriptMetadata$Companion() {}

  public HatchTranscriptMetadata$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchTranscriptMetadata.
    return HatchTranscriptMetadataSerializer.INSTANCE;
  }
}
