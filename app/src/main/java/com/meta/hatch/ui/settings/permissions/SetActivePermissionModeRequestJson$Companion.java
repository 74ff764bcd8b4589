/*
 * Companion whose serializer() always returns the single
 * SetActivePermissionModeRequestJsonSerializer instance; neither constructor does any work, and
 * the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.SetActivePermissionModeRequestJsonSerializer;

public final class SetActivePermissionModeRequestJson$Companion {
    public SetActivePermissionModeRequestJson$Companion() {}

    public final KSerializer serializer() {
        return SetActivePermissionModeRequestJsonSerializer.INSTANCE;
    }

    public SetActivePermissionModeRequestJson$Companion(int i) {}
}
