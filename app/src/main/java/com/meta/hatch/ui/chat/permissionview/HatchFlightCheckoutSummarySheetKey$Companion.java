/*
 * Gives callers the key's serializer through serializer(), which always returns the single shared
 * INSTANCE; the key's static block calls the int constructor.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.KSerializer;

public final class HatchFlightCheckoutSummarySheetKey$Companion {
    public HatchFlightCheckoutSummarySheetKey$Companion() {
        super();
    }

    public HatchFlightCheckoutSummarySheetKey$Companion(int $constructor_marker) {
        super();
    }

    public final KSerializer serializer() {
        return HatchFlightCheckoutSummarySheetKey$$serializer.INSTANCE;
    }
}
