/*
 * Returns the one shared serializer object for HatchApprovalHistoryPageJson; both constructors
 * have empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.ApprovalHistoryPageSerializer;
import X.Serializer;

public final class HatchApprovalHistoryPageJson$Companion {

   public HatchApprovalHistoryPageJson$Companion() {}

   public final Serializer serializer() {
      return ApprovalHistoryPageSerializer.INSTANCE;
   }

   public HatchApprovalHistoryPageJson$Companion(int marker) {}
}
