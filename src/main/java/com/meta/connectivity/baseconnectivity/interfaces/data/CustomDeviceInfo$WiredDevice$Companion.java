/*
 * Companion whose serializer() returns the single shared WiredDeviceSerializer used for
 * WiredDevice.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import kotlinx.serialization.KSerializer;
import common.WiredDeviceSerializer;

public final class CustomDeviceInfo$WiredDevice$Companion {
    public CustomDeviceInfo$WiredDevice$Companion() {
    }

    public final KSerializer serializer() {
        return WiredDeviceSerializer.INSTANCE;
    }

    public CustomDeviceInfo$WiredDevice$Companion(int i) {
    }
}
