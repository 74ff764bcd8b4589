/*
 * Returns the one shared serializer object for OpenDeviceApprovalResultJson; both constructors
 * have empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OpenDeviceApprovalResultJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class OpenDeviceApprovalResultJson$Companion {

   public OpenDeviceApprovalResultJson$Companion() {}

   public final KSerializer serializer() {
      return OpenDeviceApprovalResultJsonSerializer.INSTANCE;
   }

   public OpenDeviceApprovalResultJson$Companion(int marker) {}
}
