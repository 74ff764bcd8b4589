/*
 * Companion for StripeLinkCheckoutApprovalJson. serializer() always returns the shared
 * StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, and the int argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import messaging.ModelSerializer;
import app.messaging.StripeLinkCheckoutApprovalJsonSerializer;

public final class StripeLinkCheckoutApprovalJson$Companion {
    public StripeLinkCheckoutApprovalJson$Companion() {}

    public final ModelSerializer serializer() {
        return StripeLinkCheckoutApprovalJsonSerializer.INSTANCE;
    }

    public StripeLinkCheckoutApprovalJson$Companion(int i) {}
}
