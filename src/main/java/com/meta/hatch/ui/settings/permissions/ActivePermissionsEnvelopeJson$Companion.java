/*
 * Exposes the serializer for ActivePermissionsEnvelopeJson: serializer() returns the shared
 * ActivePermissionsEnvelopeSerializer.INSTANCE, and the int constructor delegates to the
 * no-argument one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionsEnvelopeSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionsEnvelopeJson$Companion {
    public ActivePermissionsEnvelopeJson$Companion() {
    }

    public ActivePermissionsEnvelopeJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionsEnvelopeSerializer.INSTANCE;
    }
}
