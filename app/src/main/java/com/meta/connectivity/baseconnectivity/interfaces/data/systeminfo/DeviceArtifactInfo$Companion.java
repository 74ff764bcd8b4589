/*
 * Supplies the serializer for DeviceArtifactInfo: serializer() returns the shared
 * DeviceArtifactInfoSerializer instance, and neither constructor does anything.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeviceArtifactInfoSerializer;
import kotlinx.serialization.KSerializer;

public final class DeviceArtifactInfo$Companion {
    public DeviceArtifactInfo$Companion() {
    }

    public DeviceArtifactInfo$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        return DeviceArtifactInfoSerializer.instance;
    }
}
