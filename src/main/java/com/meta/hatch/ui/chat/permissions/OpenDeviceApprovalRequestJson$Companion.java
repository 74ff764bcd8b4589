/*
 * Returns the one shared serializer object for OpenDeviceApprovalRequestJson; both constructors
 * have empty bodies and keep no state.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.OpenDeviceApprovalRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class OpenDeviceApprovalRequestJson$Companion {

   public OpenDeviceApprovalRequestJson$Companion() {}

   public final KSerializer serializer() {
      return OpenDeviceApprovalRequestJsonSerializer.INSTANCE;
   }

   public OpenDeviceApprovalRequestJson$Companion(int marker) {}
}
