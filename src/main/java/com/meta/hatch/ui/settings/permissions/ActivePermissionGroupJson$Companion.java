/*
 * Exposes the serializer for ActivePermissionGroupJson: serializer() returns the shared
 * ActivePermissionGroupSerializer.INSTANCE, and the int constructor delegates to the no-argument
 * one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionGroupSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionGroupJson$Companion {
    public ActivePermissionGroupJson$Companion() {
    }

    public ActivePermissionGroupJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionGroupSerializer.INSTANCE;
    }
}
