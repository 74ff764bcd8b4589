/*
 * Returns the one shared serializer object for OpenDeviceApprovalResultJson; both constructors
 * have empty bodies.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OpenDeviceApprovalResultJsonSerializer;
import X.Serializer;

public final class OpenDeviceApprovalResultJson$Companion {

   public OpenDeviceApprovalResultJson$Companion() {}

   public final Serializer serializer() {
      return OpenDeviceApprovalResultJsonSerializer.INSTANCE;
   }

   public OpenDeviceApprovalResultJson$Companion(int marker) {}
}
