package com.meta.connectivity.baseconnectivity.interfaces.data;

import common.DeviceRecordSerializer;
import app.messaging.Serializer;

public final class DeviceRecord$Companion {
    public DeviceRecord$Companion() {
    }

    public final Serializer serializer() {
        return DeviceRecordSerializer.INSTANCE;
    }

    public DeviceRecord$Companion(int i) {
    }
}
