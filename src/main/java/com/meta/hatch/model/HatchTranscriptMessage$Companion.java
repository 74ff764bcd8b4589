/*
 * Supplies HatchTranscriptMessage's serializer from HatchTranscriptMessageSerializer.INSTANCE; the
 * int constructor, used by the static Companion field, ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchTranscriptMessageSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchTranscriptMessage$Companion {
  public HatchTranscriptMessage$Companion() {}

  public HatchTranscriptMessage$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchTranscriptMessageSerializer.INSTANCE;
  }
}
