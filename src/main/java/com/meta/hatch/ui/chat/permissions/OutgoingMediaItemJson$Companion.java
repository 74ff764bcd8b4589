/*
 * Returns the one shared serializer object for OutgoingMediaItemJson; both constructors have empty
 * bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OutgoingMediaItemJsonSerializer;
import X.Serializer;

public final class OutgoingMediaItemJson$Companion {

   public OutgoingMediaItemJson$Companion() {}

   public final Serializer serializer() {
      return OutgoingMediaItemJsonSerializer.INSTANCE;
   }

   public OutgoingMediaItemJson$Companion(int marker) {}
}
