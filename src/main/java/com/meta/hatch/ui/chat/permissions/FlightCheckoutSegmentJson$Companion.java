/*
 * Returns the one shared serializer object for FlightCheckoutSegmentJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutSegmentJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class FlightCheckoutSegmentJson$Companion {

   public FlightCheckoutSegmentJson$Companion() {}

   public final KSerializer serializer() {
      return FlightCheckoutSegmentJsonSerializer.INSTANCE;
   }

   public FlightCheckoutSegmentJson$Companion(int marker) {}
}
