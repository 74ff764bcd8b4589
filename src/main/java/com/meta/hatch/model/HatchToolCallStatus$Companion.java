/*
 * Passes HatchToolCallStatus.entries to UiHelpers2.enumSerializer and returns the result as that
 * enum's serializer; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class HatchToolCallStatus$Companion {
  public HatchToolCallStatus$Companion() {}

  public HatchToolCallStatus$Companion(int i) {}

  public final KSerializer serializer() {
    return UiHelpers2.enumSerializer(HatchToolCallStatus.entries);
  }
}
