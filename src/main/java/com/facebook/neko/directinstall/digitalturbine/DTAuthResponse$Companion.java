package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTAuthResponseSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared DTAuthResponse serializer. The int argument is ignored.
 */
public final class DTAuthResponse$Companion {
   public DTAuthResponse$Companion() {
   }

   public DTAuthResponse$Companion(int marker) {
   }

   public final Serializer serializer() {
      return DTAuthResponseSerializer.INSTANCE;
   }
}
