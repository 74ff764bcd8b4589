package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTAuthResponseSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared kotlinx serializer for DTAuthResponse; the marker constructor ignores its int
 * argument.
 */
public final class DTAuthResponse$Companion {
   public DTAuthResponse$Companion() {
   }

   public DTAuthResponse$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTAuthResponseSerializer.INSTANCE;
   }
}
