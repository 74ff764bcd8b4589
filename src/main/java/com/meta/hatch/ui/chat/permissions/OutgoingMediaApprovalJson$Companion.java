/*
 * Returns the one shared serializer object for OutgoingMediaApprovalJson; both constructors have
 * empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.OutgoingMediaApprovalJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class OutgoingMediaApprovalJson$Companion {

   public OutgoingMediaApprovalJson$Companion() {}

   public final KSerializer serializer() {
      return OutgoingMediaApprovalJsonSerializer.INSTANCE;
   }

   public OutgoingMediaApprovalJson$Companion(int marker) {}
}
