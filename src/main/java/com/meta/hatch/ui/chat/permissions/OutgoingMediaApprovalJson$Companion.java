/*
 * Returns the one shared serializer object for OutgoingMediaApprovalJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OutgoingMediaApprovalJsonSerializer;
import X.Serializer;

public final class OutgoingMediaApprovalJson$Companion {

   public OutgoingMediaApprovalJson$Companion() {}

   public final Serializer serializer() {
      return OutgoingMediaApprovalJsonSerializer.INSTANCE;
   }

   public OutgoingMediaApprovalJson$Companion(int marker) {}
}
