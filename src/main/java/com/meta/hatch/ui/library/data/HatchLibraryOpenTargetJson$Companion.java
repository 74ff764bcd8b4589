/*
 * Companion holder whose serializer() returns the shared HatchLibraryOpenTargetJsonSerializer
 * INSTANCE for open-target records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryOpenTargetJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryOpenTargetJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryOpenTargetJsonSerializer.INSTANCE;
    }

    public HatchLibraryOpenTargetJson$Companion() {
    }

    public HatchLibraryOpenTargetJson$Companion(int i) {
    }
}
