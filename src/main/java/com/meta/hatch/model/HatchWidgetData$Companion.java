/*
 * Keeps its own static INSTANCE, built through the int constructor, which ignores its argument;
 * serializer() returns HatchWidgetDataSerializer.INSTANCE.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;

public final class HatchWidgetData$Companion {
  public static final HatchWidgetData$Companion INSTANCE = new HatchWidgetData$Companion(0);

  public HatchWidgetData$Companion() {}

  public final KSerializer serializer() {
    return HatchWidgetDataSerializer.INSTANCE;
  }

  public HatchWidgetData$Companion(int i) {}
}
