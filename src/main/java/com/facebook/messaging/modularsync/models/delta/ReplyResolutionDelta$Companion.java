package com.facebook.messaging.modularsync.models.delta;

import X.ccZ;

public final class ReplyResolutionDelta$Companion {
   /**
    * Returns the shared stateless serializer; no new instance is built per call.
    */
   public final ccZ serializer() {
      return ReplyResolutionDelta$$serializer.INSTANCE;
   }

   public ReplyResolutionDelta$Companion() {
   }

   public ReplyResolutionDelta$Companion(int marker) {
   }
}
