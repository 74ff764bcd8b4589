/*
 * Returns HatchPresentationDataSerializer2.INSTANCE from serializer() for this surrogate
 * companion; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchPresentationDataSerializer2;
import kotlinx.serialization.KSerializer;

public final class HatchPresentationDataSerializer$Surrogate$Companion {
  public HatchPresentationDataSerializer$Surrogate$Companion() {}

  public HatchPresentationDataSerializer$Surrogate$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchPresentationDataSerializer2.INSTANCE;
  }
}
