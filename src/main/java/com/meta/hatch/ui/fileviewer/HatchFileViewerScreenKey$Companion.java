/*
 * Companion that returns the shared HatchFileViewerScreenKey$$serializer.INSTANCE as the
 * serializer for file viewer screen keys.
 */
package com.meta.hatch.ui.fileviewer;

import kotlinx.serialization.KSerializer;

public final class HatchFileViewerScreenKey$Companion {
    public HatchFileViewerScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFileViewerScreenKey$$serializer.INSTANCE;
    }

    public HatchFileViewerScreenKey$Companion(int i) {
    }
}
