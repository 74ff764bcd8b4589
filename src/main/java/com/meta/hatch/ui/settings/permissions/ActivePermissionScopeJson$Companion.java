package com.meta.hatch.ui.settings.permissions;

import app.ActivePermissionScopeJsonSerializer;
import app.messaging.Serializer;

public final class ActivePermissionScopeJson$Companion {
    public ActivePermissionScopeJson$Companion() {
    }

    public ActivePermissionScopeJson$Companion(int i) {
        this();
    }

    /**
     * Returns the shared serializer singleton; the same instance on every call.
     */
    public final Serializer serializer() {
        return ActivePermissionScopeJsonSerializer.INSTANCE;
    }
}
