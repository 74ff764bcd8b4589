/*
 * Exposes the serializer for ActivePermissionConnectorTargetJson: serializer() returns the shared
 * ActivePermissionConnectorTargetJsonSerializer.INSTANCE, and the int constructor only delegates
 * to the no-argument one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionConnectorTargetJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionConnectorTargetJson$Companion {
    public ActivePermissionConnectorTargetJson$Companion() {
    }

    public ActivePermissionConnectorTargetJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionConnectorTargetJsonSerializer.INSTANCE;
    }
}
