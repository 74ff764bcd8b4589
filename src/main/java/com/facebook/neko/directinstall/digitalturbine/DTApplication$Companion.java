package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTApplicationSerializer;
import app.messaging.Serializer;

/**
 * Hands out the shared DTApplication serializer. The int argument is ignored.
 */
public final class DTApplication$Companion {
   public DTApplication$Companion() {
   }

   public DTApplication$Companion(int marker) {
   }

   public final Serializer serializer() {
      return DTApplicationSerializer.INSTANCE;
   }
}
