/*
 * Companion that returns the shared OwedDiscardSerializer instance for the owning serializable
 * class.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import X.OwedDiscardSerializer;
import kotlinx.serialization.KSerializer;

public final class MsgrQuicksnapOwedDiscard$Companion {
   public MsgrQuicksnapOwedDiscard$Companion() {}

   public final KSerializer serializer() {
      return OwedDiscardSerializer.INSTANCE;
   }

   /**
    * The int argument is ignored; the owning class passes 0.
    */
   public MsgrQuicksnapOwedDiscard$Companion(int marker) {}
}
