/*
 * Supplies the single kotlinx serializer instance for DTApplication; the int marker constructor
 * ignores its argument.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.DTApplicationSerializer;
import kotlinx.serialization.KSerializer;

public final class DTApplication$Companion {
   public DTApplication$Companion() {
   }

   public DTApplication$Companion(int marker) {
   }

   public final KSerializer serializer() {
      return DTApplicationSerializer.INSTANCE;
   }
}
