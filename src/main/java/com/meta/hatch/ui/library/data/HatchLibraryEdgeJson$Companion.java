/*
 * Companion holder whose serializer() returns the shared HatchLibraryEdgeJsonSerializer INSTANCE
 * for edge records.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryEdgeJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryEdgeJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryEdgeJsonSerializer.INSTANCE;
    }

    public HatchLibraryEdgeJson$Companion() {
    }

    public HatchLibraryEdgeJson$Companion(int i) {
    }
}
