package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared HatchDeviceConnectorConsentSheetKey$$serializer singleton through
 * serializer(); the int constructor just delegates to the no-arg one.
 */
public final class HatchDeviceConnectorConsentSheetKey$Companion {
    public HatchDeviceConnectorConsentSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchDeviceConnectorConsentSheetKey$$serializer.INSTANCE;
    }

    public HatchDeviceConnectorConsentSheetKey$Companion(int i) {
        this();
    }
}
