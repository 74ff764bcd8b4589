/*
 * Companion whose serializer() returns the shared key serializer singleton, for callers that
 * serialize sheet keys.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.KSerializer;

public final class HatchShopifyCheckoutSummarySheetKey$Companion {
    public HatchShopifyCheckoutSummarySheetKey$Companion() {}

    public final KSerializer serializer() {
        return HatchShopifyCheckoutSummarySheetKey$$serializer.INSTANCE;
    }

    public HatchShopifyCheckoutSummarySheetKey$Companion(int unused) {}
}
