/*
 * Companion whose serializer() always returns the single
 * ResetActivePermissionsRequestJsonSerializer instance; neither constructor does any work, and the
 * int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ResetActivePermissionsRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ResetActivePermissionsRequestJson$Companion {
    public ResetActivePermissionsRequestJson$Companion() {}

    public final KSerializer serializer() {
        return ResetActivePermissionsRequestJsonSerializer.INSTANCE;
    }

    public ResetActivePermissionsRequestJson$Companion(int i) {}
}
