/*
 * Companion holder whose serializer() returns the shared HatchLibraryMediaPageJsonSerializer
 * INSTANCE for media pages.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryMediaPageJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryMediaPageJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryMediaPageJsonSerializer.INSTANCE;
    }

    public HatchLibraryMediaPageJson$Companion() {
    }

    public HatchLibraryMediaPageJson$Companion(int i) {
    }
}
