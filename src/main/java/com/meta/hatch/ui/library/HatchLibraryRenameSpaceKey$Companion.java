/*
 * Companion holder whose serializer() returns the shared HatchLibraryRenameSpaceKey$$serializer
 * INSTANCE; the key class builds its static Companion through the int constructor.
 */
package com.meta.hatch.ui.library;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryRenameSpaceKey$Companion {
    public final KSerializer serializer() {
        return HatchLibraryRenameSpaceKey$$serializer.INSTANCE;
    }

    public HatchLibraryRenameSpaceKey$Companion() {
    }

    public HatchLibraryRenameSpaceKey$Companion(int i) {
    }
}
