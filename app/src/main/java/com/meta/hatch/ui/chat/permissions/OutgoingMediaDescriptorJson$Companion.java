/*
 * Returns the one shared serializer object for OutgoingMediaDescriptorJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.OutgoingMediaDescriptorJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class OutgoingMediaDescriptorJson$Companion {

   public OutgoingMediaDescriptorJson$Companion() {}

   public final KSerializer serializer() {
      return OutgoingMediaDescriptorJsonSerializer.INSTANCE;
   }

   public OutgoingMediaDescriptorJson$Companion(int marker) {}
}
