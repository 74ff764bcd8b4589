/*
 * Returns the single shared HatchLibraryMoveSpaceKey serializer from serializer() and never makes
 * a new one.
 */
package com.meta.hatch.ui.library;

import app.messaging.Serializer;

public final class HatchLibraryMoveSpaceKey$Companion {
    public HatchLibraryMoveSpaceKey$Companion() {}

    public final Serializer serializer() {
        return HatchLibraryMoveSpaceKey$$serializer.INSTANCE;
    }

    public HatchLibraryMoveSpaceKey$Companion(int i) {}
}
