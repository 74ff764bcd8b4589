/*
 * Companion holder whose serializer() returns the shared HatchLibraryPreviewJsonSerializer
 * INSTANCE for preview records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryPreviewJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryPreviewJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryPreviewJsonSerializer.INSTANCE;
    }

    public HatchLibraryPreviewJson$Companion() {
    }

    public HatchLibraryPreviewJson$Companion(int i) {
    }
}
