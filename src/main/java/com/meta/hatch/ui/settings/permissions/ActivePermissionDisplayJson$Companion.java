/*
 * Exposes the serializer for ActivePermissionDisplayJson: serializer() returns the shared
 * ActivePermissionDisplayJsonSerializer.INSTANCE, and the int constructor delegates to the
 * no-argument one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionDisplayJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionDisplayJson$Companion {
    public ActivePermissionDisplayJson$Companion() {
    }

    public ActivePermissionDisplayJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionDisplayJsonSerializer.INSTANCE;
    }
}
