/*
 * Returns the one shared serializer object for FlightCheckoutStopsJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.FlightCheckoutStopsJsonSerializer;
import X.Serializer;

public final class FlightCheckoutStopsJson$Companion {

   public FlightCheckoutStopsJson$Companion() {}

   public final Serializer serializer() {
      return FlightCheckoutStopsJsonSerializer.INSTANCE;
   }

   public FlightCheckoutStopsJson$Companion(int marker) {}
}
