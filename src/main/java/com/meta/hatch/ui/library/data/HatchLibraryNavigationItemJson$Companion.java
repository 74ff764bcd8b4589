/*
 * Companion holder whose serializer() returns the shared HatchLibraryNavigationItemJsonSerializer
 * INSTANCE for navigation items.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryNavigationItemJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryNavigationItemJson$Companion {
    public final KSerializer serializer() {
        return HatchLibraryNavigationItemJsonSerializer.INSTANCE;
    }

    public HatchLibraryNavigationItemJson$Companion() {
    }

    public HatchLibraryNavigationItemJson$Companion(int i) {
    }
}
