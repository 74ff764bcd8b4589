/*
 * Supplies the serializer for DeviceFeatureInfo: serializer() returns the shared
 * DeviceFeatureInfoSerializer instance, and its constructors are empty.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeviceFeatureInfoSerializer;
import kotlinx.serialization.KSerializer;

public final class DeviceFeatureInfo$Companion {
    public DeviceFeatureInfo$Companion() {
    }

    public DeviceFeatureInfo$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        return DeviceFeatureInfoSerializer.instance;
    }
}
