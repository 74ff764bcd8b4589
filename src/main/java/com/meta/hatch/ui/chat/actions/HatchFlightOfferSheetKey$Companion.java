/*
 * Hands out the shared HatchFlightOfferSheetKey$$serializer.INSTANCE; HatchFlightOfferSheetKey
 * builds its static Companion with the int-marker constructor.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;

public final class HatchFlightOfferSheetKey$Companion {
    public HatchFlightOfferSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFlightOfferSheetKey$$serializer.INSTANCE;
    }

    public HatchFlightOfferSheetKey$Companion(int marker) {
    }
}
