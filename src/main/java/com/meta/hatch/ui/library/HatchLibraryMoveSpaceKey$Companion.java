/*
 * Returns the single shared HatchLibraryMoveSpaceKey serializer from serializer() and never makes
 * a new one.
 */
package com.meta.hatch.ui.library;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryMoveSpaceKey$Companion {
    public HatchLibraryMoveSpaceKey$Companion() {}

    public final KSerializer serializer() {
        return HatchLibraryMoveSpaceKey$$serializer.INSTANCE;
    }

    public HatchLibraryMoveSpaceKey$Companion(int i) {}
}
