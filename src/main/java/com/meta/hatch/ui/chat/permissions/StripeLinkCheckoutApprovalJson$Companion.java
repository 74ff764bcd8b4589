/*
 * Companion for StripeLinkCheckoutApprovalJson. serializer() always returns the shared
 * StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, and the int argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.StripeLinkCheckoutApprovalJsonSerializer;

public final class StripeLinkCheckoutApprovalJson$Companion {
    public StripeLinkCheckoutApprovalJson$Companion() {}

    public final KSerializer serializer() {
        return StripeLinkCheckoutApprovalJsonSerializer.INSTANCE;
    }

    public StripeLinkCheckoutApprovalJson$Companion(int i) {}
}
