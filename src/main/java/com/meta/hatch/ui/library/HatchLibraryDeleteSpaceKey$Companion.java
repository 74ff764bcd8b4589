/*
 * Returns the one shared HatchLibraryDeleteSpaceKey serializer instance from serializer() and
 * never builds another.
 */
package com.meta.hatch.ui.library;

import kotlinx.serialization.KSerializer;

public final class HatchLibraryDeleteSpaceKey$Companion {
    public HatchLibraryDeleteSpaceKey$Companion() {}

    public final KSerializer serializer() {
        return HatchLibraryDeleteSpaceKey$$serializer.INSTANCE;
    }

    public HatchLibraryDeleteSpaceKey$Companion(int i) {}
}
