/*
 * Supplies HatchToolCallRequest's serializer from HatchToolCallRequestSerializer.INSTANCE; the int
 * constructor, used by the static Companion field, ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchToolCallRequestSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchToolCallRequest$Companion {
  public HatchToolCallRequest$Companion() {}

  public HatchToolCallRequest$Companion(int i) {}

  public final KSerializer serializer() {
    return HatchToolCallRequestSerializer.INSTANCE;
  }
}
