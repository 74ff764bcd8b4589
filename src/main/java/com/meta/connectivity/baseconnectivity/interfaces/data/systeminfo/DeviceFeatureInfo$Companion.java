package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeviceFeatureInfoSerializer;
import app.messaging.Serializer;

public final class DeviceFeatureInfo$Companion {
    public DeviceFeatureInfo$Companion() {
    }

    /**
     * The argument is unused.
     */
    public DeviceFeatureInfo$Companion(int defaultConstructorMarker) {
    }

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return DeviceFeatureInfoSerializer.instance;
    }
}
