package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.Serializer;
import common.WiredDeviceSerializer;

public final class CustomDeviceInfo$WiredDevice$Companion {
    public CustomDeviceInfo$WiredDevice$Companion() {
    }

    public final Serializer serializer() {
        return WiredDeviceSerializer.INSTANCE;
    }

    public CustomDeviceInfo$WiredDevice$Companion(int i) {
    }
}
