/*
 * Static accessor that returns the shared CursorAdvanceDelta$$serializer INSTANCE; neither
 * constructor keeps any state.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class CursorAdvanceDelta$Companion {
   public CursorAdvanceDelta$Companion() {
   }

   public final KSerializer serializer() {
      return CursorAdvanceDelta$$serializer.INSTANCE;
   }

   public CursorAdvanceDelta$Companion(int unused) {
   }
}
