/*
 * Companion holder whose serializer() returns the shared HatchLibraryCapabilitiesJsonSerializer
 * INSTANCE for capability records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryCapabilitiesJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryCapabilitiesJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryCapabilitiesJsonSerializer.INSTANCE;
    }

    public HatchLibraryCapabilitiesJson$Companion() {
    }

    public HatchLibraryCapabilitiesJson$Companion(int i) {
    }
}
