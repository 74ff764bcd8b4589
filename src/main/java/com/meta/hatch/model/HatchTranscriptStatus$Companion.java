package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class HatchTranscriptStatus$Companion {
  public HatchTranscriptStatus$Companion() {}

  public HatchTranscriptStatus$Companion(int i) {}

  public final KSerializer serializer() {
    // Built from HatchTranscriptStatus.entries, so the accepted values follow the enum constants.
    return UiHelpers2.enumSerializer(HatchTranscriptStatus.entries);
  }
}
