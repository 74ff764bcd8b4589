/*
 * Returns the serializer instance for the wake request; HatchVmWakeClient passes that same
 * INSTANCE to the codec when encoding the POST body.
 */
package com.meta.hatch.discovery;

import app.messaging.HatchWakeVmRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchWakeVmRequestJson$Companion {
    public HatchWakeVmRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchWakeVmRequestJsonSerializer.INSTANCE;
    }

    public HatchWakeVmRequestJson$Companion(int marker) {
    }
}
