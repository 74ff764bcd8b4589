/*
 * Returns the shared kotlinx serializer for DTInstallationError; the marker constructor ignores
 * its int argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTInstallationErrorSerializer;
import kotlinx.serialization.KSerializer;

public final class DTInstallationError$Companion {
   public DTInstallationError$Companion() {
   }

   public DTInstallationError$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTInstallationErrorSerializer.INSTANCE;
   }
}
