/*
 * Returns the one shared serializer object for OpenDeviceApprovalRequestJson; both constructors
 * have empty bodies and keep no state.
 */
package com.meta.hatch.ui.chat.permissions;

import X.OpenDeviceApprovalRequestJsonSerializer;
import X.Serializer;

public final class OpenDeviceApprovalRequestJson$Companion {

   public OpenDeviceApprovalRequestJson$Companion() {}

   public final Serializer serializer() {
      return OpenDeviceApprovalRequestJsonSerializer.INSTANCE;
   }

   public OpenDeviceApprovalRequestJson$Companion(int marker) {}
}
