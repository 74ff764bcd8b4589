/*
 * Hands out the shared HatchIdeaSheetKey$$serializer.INSTANCE; HatchIdeaSheetKey builds its static
 * Companion with the int-marker constructor.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;

public final class HatchIdeaSheetKey$Companion {
    public HatchIdeaSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchIdeaSheetKey$$serializer.INSTANCE;
    }

    public HatchIdeaSheetKey$Companion(int marker) {
    }
}
