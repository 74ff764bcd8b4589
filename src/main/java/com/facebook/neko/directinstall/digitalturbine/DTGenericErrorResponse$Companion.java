/*
 * Returns the shared kotlinx serializer for DTGenericErrorResponse; the marker constructor ignores
 * its int argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTGenericErrorResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class DTGenericErrorResponse$Companion {
   public DTGenericErrorResponse$Companion() {
   }

   public DTGenericErrorResponse$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTGenericErrorResponseSerializer.INSTANCE;
   }
}
