package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class HatchTranscriptStatus$Companion {
  public HatchTranscriptStatus$Companion() {}

  public HatchTranscriptStatus$Companion(int i) {}

  public final KSerializer serializer() {
    // Built from HatchTranscriptStatus.values(), so the accepted values follow the enum constants.
    return UiHelpers.enumSerializer(HatchTranscriptStatus.values());
  }
}
