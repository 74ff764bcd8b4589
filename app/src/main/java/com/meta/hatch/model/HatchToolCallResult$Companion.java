/*
 * Supplies HatchToolCallResult's serializer by returning HatchToolCallResultSerializer.INSTANCE;
 * the int constructor, which the static Companion field uses, ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchToolCallResultSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchToolCallResult$Companion {
  public HatchToolCallResult$Companion() {}

  public HatchToolCallResult$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchToolCallResultSerializer.INSTANCE;
  }
}
