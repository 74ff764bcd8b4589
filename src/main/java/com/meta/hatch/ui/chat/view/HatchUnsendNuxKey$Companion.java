/*
 * Companion exposing the shared HatchUnsendNuxKey serializer instance; both constructors do
 * nothing.
 */
package com.meta.hatch.ui.chat.view;

import X.Serializer;

public final class HatchUnsendNuxKey$Companion {
    public HatchUnsendNuxKey$Companion() {
    }

    public final Serializer serializer() {
        return HatchUnsendNuxKey$$serializer.INSTANCE;
    }

    public HatchUnsendNuxKey$Companion(int unused) {
    }
}
