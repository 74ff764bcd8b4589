/*
 * Exposes the serializer for ActivePermissionScopeJson: serializer() returns the shared
 * ActivePermissionScopeSerializer.INSTANCE, and the int constructor delegates to the no-argument
 * one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionScopeSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionScopeJson$Companion {
    public ActivePermissionScopeJson$Companion() {
    }

    public ActivePermissionScopeJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionScopeSerializer.INSTANCE;
    }
}
