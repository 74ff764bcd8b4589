package com.meta.hatch.ui.settings.permissions;

import app.ActivePermissionsEnvelopeJsonSerializer;
import app.messaging.Serializer;

public final class ActivePermissionsEnvelopeJson$Companion {
    public ActivePermissionsEnvelopeJson$Companion() {
    }

    public ActivePermissionsEnvelopeJson$Companion(int i) {
        this();
    }

    /**
     * Returns the shared serializer singleton; the same instance on every call.
     */
    public final Serializer serializer() {
        return ActivePermissionsEnvelopeJsonSerializer.INSTANCE;
    }
}
