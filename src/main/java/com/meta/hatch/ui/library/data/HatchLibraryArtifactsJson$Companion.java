package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryArtifactsJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryArtifactsJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryArtifactsJsonSerializer.INSTANCE;
    }

    public HatchLibraryArtifactsJson$Companion() {
    }

    public HatchLibraryArtifactsJson$Companion(int i) {
    }
}
