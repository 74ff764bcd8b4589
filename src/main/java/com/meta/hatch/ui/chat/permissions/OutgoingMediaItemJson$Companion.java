/*
 * Returns the one shared serializer object for OutgoingMediaItemJson; both constructors have empty
 * bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.OutgoingMediaItemJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class OutgoingMediaItemJson$Companion {

   public OutgoingMediaItemJson$Companion() {}

   public final KSerializer serializer() {
      return OutgoingMediaItemJsonSerializer.INSTANCE;
   }

   public OutgoingMediaItemJson$Companion(int marker) {}
}
