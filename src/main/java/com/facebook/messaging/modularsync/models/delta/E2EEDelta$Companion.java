/*
 * Companion holder whose serializer() returns the shared E2EEDelta$$serializer instance.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class E2EEDelta$Companion {
   public final KSerializer serializer() {
      return E2EEDelta$$serializer.INSTANCE;
   }

   public E2EEDelta$Companion() {
   }

   public E2EEDelta$Companion(int marker) {
   }
}
