/*
 * Static accessor for HatchDeviceConnectorScreenKey's serializer. Every call returns the one
 * shared INSTANCE rather than creating a new serializer.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchDeviceConnectorScreenKey$Companion {
    public HatchDeviceConnectorScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchDeviceConnectorScreenKey$$serializer.INSTANCE;
    }

    public HatchDeviceConnectorScreenKey$Companion(int i) {
    }
}
