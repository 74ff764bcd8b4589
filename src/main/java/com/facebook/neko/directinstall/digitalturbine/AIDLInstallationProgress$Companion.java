package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.AIDLInstallationProgressSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared AIDLInstallationProgress serializer. The int constructor ignores its
 * argument.
 */
public final class AIDLInstallationProgress$Companion {
   public AIDLInstallationProgress$Companion() {
   }

   public AIDLInstallationProgress$Companion(int marker) {
   }

   public final Serializer serializer() {
      return AIDLInstallationProgressSerializer.INSTANCE;
   }
}
