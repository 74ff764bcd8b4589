/*
 * Supplies the serializer for DeferredOtaDeviceInfo: serializer() returns the shared
 * DeferredOtaDeviceInfoSerializer instance, and both constructors have empty bodies.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeferredOtaDeviceInfoSerializer;
import kotlinx.serialization.KSerializer;

public final class DeferredOtaDeviceInfo$Companion {
    public DeferredOtaDeviceInfo$Companion() {
    }

    public DeferredOtaDeviceInfo$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        return DeferredOtaDeviceInfoSerializer.instance;
    }
}
