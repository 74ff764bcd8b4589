/*
 * Returns the one shared serializer object for HatchApprovalHistoryPageJson; both constructors
 * have empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.ApprovalHistoryPageSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchApprovalHistoryPageJson$Companion {

   public HatchApprovalHistoryPageJson$Companion() {}

   public final KSerializer serializer() {
      return ApprovalHistoryPageSerializer.INSTANCE;
   }

   public HatchApprovalHistoryPageJson$Companion(int marker) {}
}
