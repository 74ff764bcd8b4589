/*
 * Companion holder whose serializer() returns the shared HatchLibraryMediaJsonSerializer INSTANCE
 * for media records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryMediaJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryMediaJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryMediaJsonSerializer.INSTANCE;
    }

    public HatchLibraryMediaJson$Companion() {
    }

    public HatchLibraryMediaJson$Companion(int i) {
    }
}
