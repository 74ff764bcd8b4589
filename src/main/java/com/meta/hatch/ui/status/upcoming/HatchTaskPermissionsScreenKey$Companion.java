/*
 * Hands out the shared HatchTaskPermissionsScreenKey serializer. The key class keeps a single
 * instance of this type as Companion for this lookup.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.KSerializer;

public final class HatchTaskPermissionsScreenKey$Companion {
    public HatchTaskPermissionsScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchTaskPermissionsScreenKey$$serializer.INSTANCE;
    }

    public HatchTaskPermissionsScreenKey$Companion(int marker) {
    }
}
