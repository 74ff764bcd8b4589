/*
 * Returns the shared kotlinx serializer for DTApplicationRequest; the marker constructor ignores
 * its int argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTApplicationRequestSerializer;
import kotlinx.serialization.KSerializer;

public final class DTApplicationRequest$Companion {
   public DTApplicationRequest$Companion() {
   }

   public DTApplicationRequest$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTApplicationRequestSerializer.INSTANCE;
   }
}
