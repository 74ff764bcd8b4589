/*
 * Companion whose serializer() always returns the single
 * RevokeActivePermissionRequestJsonSerializer instance; neither constructor does any work, and the
 * int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.RevokeActivePermissionRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class RevokeActivePermissionRequestJson$Companion {
    public RevokeActivePermissionRequestJson$Companion() {}

    public final KSerializer serializer() {
        return RevokeActivePermissionRequestJsonSerializer.INSTANCE;
    }

    public RevokeActivePermissionRequestJson$Companion(int i) {}
}
