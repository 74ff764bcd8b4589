/*
 * Returns the one shared serializer object for FlightCheckoutSegmentJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.FlightCheckoutSegmentJsonSerializer;
import X.Serializer;

public final class FlightCheckoutSegmentJson$Companion {

   public FlightCheckoutSegmentJson$Companion() {}

   public final Serializer serializer() {
      return FlightCheckoutSegmentJsonSerializer.INSTANCE;
   }

   public FlightCheckoutSegmentJson$Companion(int marker) {}
}
