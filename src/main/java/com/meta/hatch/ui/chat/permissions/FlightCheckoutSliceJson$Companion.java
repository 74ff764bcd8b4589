/*
 * Returns the one shared serializer object for FlightCheckoutSliceJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.FlightCheckoutSliceJsonSerializer;
import X.Serializer;

public final class FlightCheckoutSliceJson$Companion {

   public FlightCheckoutSliceJson$Companion() {}

   public final Serializer serializer() {
      return FlightCheckoutSliceJsonSerializer.INSTANCE;
   }

   public FlightCheckoutSliceJson$Companion(int marker) {}
}
