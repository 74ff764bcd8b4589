package com.meta.hatch.ui.settings.permissions;

import app.ActivePermissionDisplayJsonSerializer;
import app.messaging.Serializer;

public final class ActivePermissionDisplayJson$Companion {
    public ActivePermissionDisplayJson$Companion() {
    }

    public ActivePermissionDisplayJson$Companion(int i) {
        this();
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same object.
     */
    public final Serializer serializer() {
        return ActivePermissionDisplayJsonSerializer.INSTANCE;
    }
}
