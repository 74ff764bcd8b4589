/*
 * Companion for HatchBugResponseJson whose serializer() always returns the single
 * HatchBugResponseJsonSerializer instance for encoding and decoding.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import app.messaging.HatchBugResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchBugResponseJson$Companion {
  public HatchBugResponseJson$Companion() {}

  public final KSerializer serializer() {
    return HatchBugResponseJsonSerializer.INSTANCE;
  }

  public HatchBugResponseJson$Companion(int marker) {}
}
