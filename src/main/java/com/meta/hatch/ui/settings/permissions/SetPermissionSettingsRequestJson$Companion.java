/*
 * Companion whose serializer() always returns the single
 * SetPermissionSettingsRequestJsonSerializer instance; neither constructor does any work, and the
 * int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.SetPermissionSettingsRequestJsonSerializer;

public final class SetPermissionSettingsRequestJson$Companion {
    public SetPermissionSettingsRequestJson$Companion() {}

    public final KSerializer serializer() {
        return SetPermissionSettingsRequestJsonSerializer.INSTANCE;
    }

    public SetPermissionSettingsRequestJson$Companion(int i) {}
}
