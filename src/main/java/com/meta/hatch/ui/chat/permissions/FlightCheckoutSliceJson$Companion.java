/*
 * Returns the one shared serializer object for FlightCheckoutSliceJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutSliceJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class FlightCheckoutSliceJson$Companion {

   public FlightCheckoutSliceJson$Companion() {}

   public final KSerializer serializer() {
      return FlightCheckoutSliceJsonSerializer.INSTANCE;
   }

   public FlightCheckoutSliceJson$Companion(int marker) {}
}
