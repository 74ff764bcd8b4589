/*
 * Companion exposing the shared HatchUnsendNuxKey serializer instance; both constructors do
 * nothing.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.KSerializer;

public final class HatchUnsendNuxKey$Companion {
    public HatchUnsendNuxKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchUnsendNuxKey$$serializer.INSTANCE;
    }

    public HatchUnsendNuxKey$Companion(int unused) {
    }
}
