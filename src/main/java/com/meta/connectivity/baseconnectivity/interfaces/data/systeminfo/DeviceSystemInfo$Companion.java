/*
 * Supplies the serializer for DeviceSystemInfo: serializer() returns the shared
 * DeviceSystemInfoSerializer instance, and both constructors are empty.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeviceSystemInfoSerializer;
import kotlinx.serialization.KSerializer;

public final class DeviceSystemInfo$Companion {
    public DeviceSystemInfo$Companion() {
    }

    public DeviceSystemInfo$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        return DeviceSystemInfoSerializer.instance;
    }
}
