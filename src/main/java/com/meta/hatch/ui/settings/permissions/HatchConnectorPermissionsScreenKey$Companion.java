package com.meta.hatch.ui.settings.permissions;

import app.messaging.Serializer;

public final class HatchConnectorPermissionsScreenKey$Companion {
    public HatchConnectorPermissionsScreenKey$Companion() {
    }

    public HatchConnectorPermissionsScreenKey$Companion(int i) {
        this();
    }

    /**
     * Returns the generated serializer singleton; the same instance on every call.
     */
    public final Serializer serializer() {
        return HatchConnectorPermissionsScreenKey$$serializer.INSTANCE;
    }
}
