/*
 * Exposes the single shared serializer for HatchConnectorCountrySheetKey. Each call returns the
 * same INSTANCE.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorCountrySheetKey$Companion {
    public HatchConnectorCountrySheetKey$Companion() {
    }

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public HatchConnectorCountrySheetKey$Companion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorCountrySheetKey$$serializer.INSTANCE;
    }
}
