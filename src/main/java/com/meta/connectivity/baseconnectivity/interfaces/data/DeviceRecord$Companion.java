/*
 * Companion holder whose serializer() returns the single shared DeviceRecordSerializer used for
 * DeviceRecord.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import common.DeviceRecordSerializer;
import kotlinx.serialization.KSerializer;

public final class DeviceRecord$Companion {
    public DeviceRecord$Companion() {
    }

    public final KSerializer serializer() {
        return DeviceRecordSerializer.INSTANCE;
    }

    public DeviceRecord$Companion(int i) {
    }
}
