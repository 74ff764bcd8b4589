package com.meta.hatch.model;

import app.messaging.HatchWidgetSerializer;
import app.messaging.Serializer;

public final class HatchWidget$Companion {
  public HatchWidget$Companion() {}

  public HatchWidget$Companion(int i) {}

  public final Serializer serializer() {
    // Returns the shared generated serializer for HatchWidget.
    return HatchWidgetSerializer.INSTANCE;
  }
}
