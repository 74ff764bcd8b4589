/*
 * Returns the shared kotlinx serializer for DTInstallationErrorResponse; the marker constructor
 * ignores its int argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTInstallationErrorResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class DTInstallationErrorResponse$Companion {
   public DTInstallationErrorResponse$Companion() {
   }

   public DTInstallationErrorResponse$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTInstallationErrorResponseSerializer.INSTANCE;
   }
}
