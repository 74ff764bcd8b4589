/*
 * Returns HatchWidgetSerializer.INSTANCE as HatchWidget's serializer; the int constructor ignores
 * its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchWidgetSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchWidget$Companion {
  public HatchWidget$Companion() {}

  public HatchWidget$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchWidgetSerializer.INSTANCE;
  }
}
