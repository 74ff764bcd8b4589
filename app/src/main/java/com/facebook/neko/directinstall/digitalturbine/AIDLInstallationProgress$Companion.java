/*
 * Companion that returns the shared kotlinx serializer instance for AIDLInstallationProgress; both
 * of its constructors do nothing.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.AIDLInstallationProgressSerializer;
import kotlinx.serialization.KSerializer;

public final class AIDLInstallationProgress$Companion {
   public AIDLInstallationProgress$Companion() {
   }

   public AIDLInstallationProgress$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return AIDLInstallationProgressSerializer.INSTANCE;
   }
}
