package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeviceSystemInfoSerializer;
import app.messaging.Serializer;

public final class DeviceSystemInfo$Companion {
    public DeviceSystemInfo$Companion() {
    }

    /**
     * The argument is unused.
     */
    public DeviceSystemInfo$Companion(int defaultConstructorMarker) {
    }

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return DeviceSystemInfoSerializer.instance;
    }
}
