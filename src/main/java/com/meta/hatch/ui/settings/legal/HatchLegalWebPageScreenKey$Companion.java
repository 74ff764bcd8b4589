/*
 * Exposes the single shared HatchLegalWebPageScreenKey$$serializer instance, which the key's
 * static Companion returns.
 */
package com.meta.hatch.ui.settings.legal;

import kotlinx.serialization.KSerializer;

public final class HatchLegalWebPageScreenKey$Companion {
    public HatchLegalWebPageScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchLegalWebPageScreenKey$$serializer.INSTANCE;
    }

    public HatchLegalWebPageScreenKey$Companion(int i) {
    }
}
