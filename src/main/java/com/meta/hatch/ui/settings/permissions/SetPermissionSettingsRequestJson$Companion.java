/*
 * Companion whose serializer() always returns the single
 * SetPermissionSettingsRequestJsonSerializer instance; neither constructor does any work, and the
 * int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.Serializer;
import app.messaging.SetPermissionSettingsRequestJsonSerializer;

public final class SetPermissionSettingsRequestJson$Companion {
    public SetPermissionSettingsRequestJson$Companion() {}

    public final Serializer serializer() {
        return SetPermissionSettingsRequestJsonSerializer.INSTANCE;
    }

    public SetPermissionSettingsRequestJson$Companion(int i) {}
}
