/*
 * Provides the single shared serializer for HatchConnectorManageAccountsSheetKey; each call
 * returns the same INSTANCE.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorManageAccountsSheetKey$Companion {
    public HatchConnectorManageAccountsSheetKey$Companion() {
    }

    /**
     * Accepts an int only to delegate to the no-argument constructor; the value is never used.
     */
    public HatchConnectorManageAccountsSheetKey$Companion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorManageAccountsSheetKey$$serializer.INSTANCE;
    }
}
