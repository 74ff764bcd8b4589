/*
 * Companion for HatchBugResponseJson whose serializer() always returns the single
 * HatchBugResponseJsonSerializer instance for encoding and decoding.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.HatchBugResponseJsonSerializer;
import X.Serializer;

public final class HatchBugResponseJson$Companion {
  public HatchBugResponseJson$Companion() {}

  public final Serializer serializer() {
    return HatchBugResponseJsonSerializer.INSTANCE;
  }

  public HatchBugResponseJson$Companion(int marker) {}
}
