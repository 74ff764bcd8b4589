/*
 * Returns the one shared serializer for HatchConnectorDisconnectSheetKey; every call yields the
 * same INSTANCE.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorDisconnectSheetKey$Companion {
    public HatchConnectorDisconnectSheetKey$Companion() {
    }

    /**
     * The int parameter is unused; this constructor simply calls the no-argument one.
     */
    public HatchConnectorDisconnectSheetKey$Companion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorDisconnectSheetKey$$serializer.INSTANCE;
    }
}
