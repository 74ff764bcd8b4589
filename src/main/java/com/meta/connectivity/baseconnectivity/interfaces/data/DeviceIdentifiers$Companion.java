package com.meta.connectivity.baseconnectivity.interfaces.data;

import common.DeviceIdentifiersSerializer;
import app.messaging.Serializer;

public final class DeviceIdentifiers$Companion {
    public DeviceIdentifiers$Companion() {
    }

    public final Serializer serializer() {
        return DeviceIdentifiersSerializer.INSTANCE;
    }

    public DeviceIdentifiers$Companion(int i) {
    }
}
