/*
 * Exposes the serializer for ActivePermissionsGroupedPageJson: serializer() returns the shared
 * ActivePermissionsGroupedPageSerializer.INSTANCE, and the int constructor only delegates to the
 * no-argument one.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ActivePermissionsGroupedPageSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivePermissionsGroupedPageJson$Companion {
    public ActivePermissionsGroupedPageJson$Companion() {
    }

    public ActivePermissionsGroupedPageJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ActivePermissionsGroupedPageSerializer.INSTANCE;
    }
}
