/*
 * Hands out the shared HatchFileScreenKey$$serializer.INSTANCE; HatchFileScreenKey builds its
 * static Companion with the int-marker constructor.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;

public final class HatchFileScreenKey$Companion {
    public HatchFileScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFileScreenKey$$serializer.INSTANCE;
    }

    public HatchFileScreenKey$Companion(int marker) {
    }
}
