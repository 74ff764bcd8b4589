package com.meta.hatch.ui.settings.permissions;

import app.ActivePermissionTargetJsonSerializer;
import app.messaging.Serializer;

public final class ActivePermissionTargetJson$Companion {
    public ActivePermissionTargetJson$Companion() {
    }

    public ActivePermissionTargetJson$Companion(int i) {
        this();
    }

    /**
     * Returns the shared serializer singleton; the same instance on every call.
     */
    public final Serializer serializer() {
        return ActivePermissionTargetJsonSerializer.INSTANCE;
    }
}
