/*
 * Supplies HatchTranscriptMetadata's serializer from HatchTranscriptMetadataSerializer.INSTANCE;
 * the int constructor, used by the static Companion field, ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchTranscriptMetadataSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchTranscriptMetadata$Companion {
  public HatchTranscriptMetadata$Companion() {}

  public HatchTranscriptMetadata$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchTranscriptMetadataSerializer.INSTANCE;
  }
}
