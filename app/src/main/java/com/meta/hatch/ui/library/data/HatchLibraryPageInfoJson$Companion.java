/*
 * Companion holder whose serializer() returns the shared HatchLibraryPageInfoJsonSerializer
 * INSTANCE for page info.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryPageInfoJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryPageInfoJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryPageInfoJsonSerializer.INSTANCE;
    }

    public HatchLibraryPageInfoJson$Companion() {
    }

    public HatchLibraryPageInfoJson$Companion(int i) {
    }
}
