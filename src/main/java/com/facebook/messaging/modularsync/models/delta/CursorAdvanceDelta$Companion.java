/*
 * Static accessor that returns the shared CursorAdvanceDelta$$serializer INSTANCE; neither
 * constructor keeps any state.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class CursorAdvanceDelta$Companion {
   public CursorAdvanceDelta$Companion() {
   }

   public final Serializer serializer() {
      return CursorAdvanceDelta$$serializer.INSTANCE;
   }

   public CursorAdvanceDelta$Companion(int unused) {
   }
}
