package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.Serializer;

public final class CustomDeviceInfo$Companion {
    public CustomDeviceInfo$Companion() {
    }

    public final Serializer serializer() {
        return (Serializer) CustomDeviceInfo.lazySerializer.getValue();
    }

    public CustomDeviceInfo$Companion(int i) {
    }
}
