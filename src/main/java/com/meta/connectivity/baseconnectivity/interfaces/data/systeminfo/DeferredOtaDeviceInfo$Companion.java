package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeferredOtaDeviceInfoSerializer;
import app.messaging.Serializer;

public final class DeferredOtaDeviceInfo$Companion {
    public DeferredOtaDeviceInfo$Companion() {
    }

    /**
     * The argument is unused.
     */
    public DeferredOtaDeviceInfo$Companion(int defaultConstructorMarker) {
    }

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return DeferredOtaDeviceInfoSerializer.instance;
    }
}
