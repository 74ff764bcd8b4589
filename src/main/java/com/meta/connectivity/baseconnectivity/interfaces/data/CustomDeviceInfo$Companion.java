/*
 * Companion whose serializer() reads the one lazy serializer holder kept in
 * CustomDeviceInfo.lazySerializer.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import kotlinx.serialization.KSerializer;

public final class CustomDeviceInfo$Companion {
    public CustomDeviceInfo$Companion() {
    }

    public final KSerializer serializer() {
        return (KSerializer) CustomDeviceInfo.lazySerializer.getValue();
    }

    public CustomDeviceInfo$Companion(int i) {
    }
}
