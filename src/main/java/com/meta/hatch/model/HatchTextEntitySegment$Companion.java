/*
 * Supplies HatchTextEntitySegment's serializer from HatchTextEntitySegmentSerializer.INSTANCE; the
 * int constructor, used by the static Companion field, ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchTextEntitySegmentSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchTextEntitySegment$Companion {
  public HatchTextEntitySegment$Companion() {}

  public HatchTextEntitySegment$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchTextEntitySegmentSerializer.INSTANCE;
  }
}
