/*
 * Companion holder whose serializer() returns the single shared DeviceIdentifiersSerializer used
 * for DeviceIdentifiers.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import common.DeviceIdentifiersSerializer;
import kotlinx.serialization.KSerializer;

public final class DeviceIdentifiers$Companion {
    public DeviceIdentifiers$Companion() {
    }

    public final KSerializer serializer() {
        return DeviceIdentifiersSerializer.INSTANCE;
    }

    public DeviceIdentifiers$Companion(int i) {
    }
}
