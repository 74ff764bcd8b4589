/*
 * Companion holder whose serializer() returns the shared HatchBrowserScreenKey$$serializer
 * instance, used to encode and decode browser screen keys.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;


public final class HatchBrowserScreenKey$Companion {
    public HatchBrowserScreenKey$Companion() {
    }

    public HatchBrowserScreenKey$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return HatchBrowserScreenKey$$serializer.INSTANCE;
    }
}
