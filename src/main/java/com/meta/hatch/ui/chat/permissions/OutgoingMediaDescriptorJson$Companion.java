/*
 * Returns the one shared serializer object for OutgoingMediaDescriptorJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OutgoingMediaDescriptorJsonSerializer;
import X.Serializer;

public final class OutgoingMediaDescriptorJson$Companion {

   public OutgoingMediaDescriptorJson$Companion() {}

   public final Serializer serializer() {
      return OutgoingMediaDescriptorJsonSerializer.INSTANCE;
   }

   public OutgoingMediaDescriptorJson$Companion(int marker) {}
}
