/*
 * Exposes the serializer for ActivePermissionTargetJson: serializer() returns the shared
 * ActivePermissionTargetSerializer.INSTANCE, and the int constructor delegates to the no-argument
 * one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionTargetSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionTargetJson$Companion {
    public ActivePermissionTargetJson$Companion() {
    }

    public ActivePermissionTargetJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionTargetSerializer.INSTANCE;
    }
}
