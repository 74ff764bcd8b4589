/*
 * Companion holder whose serializer() returns the shared ReplyResolutionDelta$$serializer
 * instance, so callers reach the serializer without naming that class.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ReplyResolutionDelta$Companion {
   public final KSerializer serializer() {
      return ReplyResolutionDelta$$serializer.INSTANCE;
   }

   public ReplyResolutionDelta$Companion() {
   }

   public ReplyResolutionDelta$Companion(int marker) {
   }
}
