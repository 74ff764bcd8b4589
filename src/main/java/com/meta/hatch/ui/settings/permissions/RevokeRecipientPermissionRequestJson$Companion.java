/*
 * Companion whose serializer() always returns the single
 * RevokeRecipientPermissionRequestJsonSerializer instance; neither constructor does any work, and
 * the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.RevokeRecipientPermissionRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class RevokeRecipientPermissionRequestJson$Companion {
    public RevokeRecipientPermissionRequestJson$Companion() {}

    public final KSerializer serializer() {
        return RevokeRecipientPermissionRequestJsonSerializer.INSTANCE;
    }

    public RevokeRecipientPermissionRequestJson$Companion(int i) {}
}
