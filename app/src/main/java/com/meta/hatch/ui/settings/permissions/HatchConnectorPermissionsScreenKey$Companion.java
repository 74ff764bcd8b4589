/*
 * Gives access to the generated serializer: serializer() returns the shared
 * HatchConnectorPermissionsScreenKey$$serializer.INSTANCE instead of creating a new one.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorPermissionsScreenKey$Companion {
    public HatchConnectorPermissionsScreenKey$Companion() {
    }

    public HatchConnectorPermissionsScreenKey$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorPermissionsScreenKey$$serializer.INSTANCE;
    }
}
