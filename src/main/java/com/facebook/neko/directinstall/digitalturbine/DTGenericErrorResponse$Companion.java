package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTGenericErrorResponseSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared DTGenericErrorResponse serializer. The int argument is ignored.
 */
public final class DTGenericErrorResponse$Companion {
   public DTGenericErrorResponse$Companion() {
   }

   public DTGenericErrorResponse$Companion(int marker) {
   }

   public final Serializer serializer() {
      return DTGenericErrorResponseSerializer.INSTANCE;
   }
}
