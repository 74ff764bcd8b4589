/*
 * Companion holder whose serializer() returns the shared HatchLibraryArtifactJsonSerializer
 * INSTANCE for artifact records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryArtifactJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryArtifactJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryArtifactJsonSerializer.INSTANCE;
    }

    public HatchLibraryArtifactJson$Companion() {
    }

    public HatchLibraryArtifactJson$Companion(int i) {
    }
}
