/*
 * Companion holder whose serializer() returns the shared HatchLibraryNavigationJsonSerializer
 * INSTANCE for navigation lists.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryNavigationJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryNavigationJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryNavigationJsonSerializer.INSTANCE;
    }

    public HatchLibraryNavigationJson$Companion() {
    }

    public HatchLibraryNavigationJson$Companion(int i) {
    }
}
