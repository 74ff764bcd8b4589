package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTGenericErrorSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared DTGenericError serializer. The int argument is ignored.
 */
public final class DTGenericError$Companion {
   public DTGenericError$Companion() {
   }

   public DTGenericError$Companion(int marker) {
   }

   public final Serializer serializer() {
      return DTGenericErrorSerializer.INSTANCE;
   }
}
