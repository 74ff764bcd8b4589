/*
 * Companion holder whose serializer() returns the shared HatchBrowserScreenKey$$serializer
 * instance, used to encode and decode browser screen keys.
 */
package com.meta.hatch.ui.chat.actions;

import messaging.TypeSerializer;

public final class HatchBrowserScreenKey$Companion {
    public HatchBrowserScreenKey$Companion() {
    }

    public HatchBrowserScreenKey$Companion(int i) {
        this();
    }

    public final TypeSerializer serializer() {
        return HatchBrowserScreenKey$$serializer.INSTANCE;
    }
}
