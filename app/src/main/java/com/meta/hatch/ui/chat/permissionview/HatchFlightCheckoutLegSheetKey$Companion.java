/*
 * Gives callers the key's serializer through serializer(), which always returns the single shared
 * INSTANCE; the key's static block uses the int constructor.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.KSerializer;

public final class HatchFlightCheckoutLegSheetKey$Companion {
    public HatchFlightCheckoutLegSheetKey$Companion() {
        super();
    }

    public HatchFlightCheckoutLegSheetKey$Companion(int $constructor_marker) {
        super();
    }

    public final KSerializer serializer() {
        return HatchFlightCheckoutLegSheetKey$$serializer.INSTANCE;
    }
}
