/*
 * Returns the one shared HatchLibraryDeleteSpaceKey serializer instance from serializer() and
 * never builds another.
 */
package com.meta.hatch.ui.library;

import app.messaging.Serializer;

public final class HatchLibraryDeleteSpaceKey$Companion {
    public HatchLibraryDeleteSpaceKey$Companion() {}

    public final Serializer serializer() {
        return HatchLibraryDeleteSpaceKey$$serializer.INSTANCE;
    }

    public HatchLibraryDeleteSpaceKey$Companion(int i) {}
}
