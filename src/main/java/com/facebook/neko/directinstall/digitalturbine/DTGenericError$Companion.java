/*
 * Returns the shared kotlinx serializer for DTGenericError; the marker constructor ignores its int
 * argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTGenericErrorSerializer;
import kotlinx.serialization.KSerializer;

public final class DTGenericError$Companion {
   public DTGenericError$Companion() {
   }

   public DTGenericError$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTGenericErrorSerializer.INSTANCE;
   }
}
