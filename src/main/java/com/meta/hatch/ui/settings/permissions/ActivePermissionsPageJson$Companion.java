/*
 * Exposes the serializer for ActivePermissionsPageJson: serializer() returns the shared
 * ActivePermissionsPageSerializer.INSTANCE, and the int constructor delegates to the no-argument
 * one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionsPageSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionsPageJson$Companion {
    public ActivePermissionsPageJson$Companion() {
    }

    public ActivePermissionsPageJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionsPageSerializer.INSTANCE;
    }
}
