/*
 * Exposes the shared HatchTaskConnectorPermissionsScreenKey serializer through serializer(). The
 * key class keeps one instance of this type in its static Companion field.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.KSerializer;

public final class HatchTaskConnectorPermissionsScreenKey$Companion {
    public HatchTaskConnectorPermissionsScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchTaskConnectorPermissionsScreenKey$$serializer.INSTANCE;
    }

    public HatchTaskConnectorPermissionsScreenKey$Companion(int marker) {
    }
}
