/*
 * Returns the one shared serializer object for FlightCheckoutStopsJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutStopsJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class FlightCheckoutStopsJson$Companion {

   public FlightCheckoutStopsJson$Companion() {}

   public final KSerializer serializer() {
      return FlightCheckoutStopsJsonSerializer.INSTANCE;
   }

   public FlightCheckoutStopsJson$Companion(int marker) {}
}
