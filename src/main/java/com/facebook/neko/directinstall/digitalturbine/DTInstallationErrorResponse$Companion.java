package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTInstallationErrorResponseSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared DTInstallationErrorResponse serializer. The int constructor ignores its
 * argument.
 */
public final class DTInstallationErrorResponse$Companion {
   public DTInstallationErrorResponse$Companion() {
   }

   public DTInstallationErrorResponse$Companion(int marker) {
   }

   public final Serializer serializer() {
      return DTInstallationErrorResponseSerializer.INSTANCE;
   }
}
