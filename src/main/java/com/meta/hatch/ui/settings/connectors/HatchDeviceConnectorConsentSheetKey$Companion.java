package com.meta.hatch.ui.settings.connectors;

import app.messaging.Serializer;

/**
 * Gives callers the shared HatchDeviceConnectorConsentSheetKey$$serializer singleton through
 * serializer(); the int constructor just delegates to the no-arg one.
 */
public final class HatchDeviceConnectorConsentSheetKey$Companion {
    public HatchDeviceConnectorConsentSheetKey$Companion() {
    }

    public final Serializer serializer() {
        return HatchDeviceConnectorConsentSheetKey$$serializer.INSTANCE;
    }

    public HatchDeviceConnectorConsentSheetKey$Companion(int i) {
        this();
    }
}
