/*
 * Exposes the serializer for ActivePermissionJson: serializer() returns the shared
 * ActivePermissionSerializer.INSTANCE, and the int constructor delegates to the no-argument one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionJson$Companion {
    public ActivePermissionJson$Companion() {
    }

    public ActivePermissionJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionSerializer.INSTANCE;
    }
}
