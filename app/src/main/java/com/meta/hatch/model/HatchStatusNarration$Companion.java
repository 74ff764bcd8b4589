/*
 * Supplies HatchStatusNarration's serializer: serializer() returns
 * HatchStatusNarrationSerializer.INSTANCE, and the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchStatusNarrationSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchStatusNarration$Companion {
  public HatchStatusNarration$Companion() {}

  public HatchStatusNarration$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchStatusNarrationSerializer.INSTANCE;
  }
}
