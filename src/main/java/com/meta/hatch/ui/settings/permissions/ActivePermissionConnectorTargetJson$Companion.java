package com.meta.hatch.ui.settings.permissions;

import app.ActivePermissionConnectorTargetJsonSerializer;
import app.messaging.Serializer;

public final class ActivePermissionConnectorTargetJson$Companion {
    public ActivePermissionConnectorTargetJson$Companion() {
    }

    public ActivePermissionConnectorTargetJson$Companion(int i) {
        this();
    }

    /**
     * Always hands back the one shared serializer instance rather than building a new one.
     */
    public final Serializer serializer() {
        return ActivePermissionConnectorTargetJsonSerializer.INSTANCE;
    }
}
