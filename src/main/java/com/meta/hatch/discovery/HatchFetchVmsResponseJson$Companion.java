/*
 * Gives access to the serializer for HatchFetchVmsResponseJson, which discoverVm also reaches
 * directly through INSTANCE.
 */
package com.meta.hatch.discovery;

import app.messaging.HatchFetchVmsResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchFetchVmsResponseJson$Companion {
    public HatchFetchVmsResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFetchVmsResponseJsonSerializer.INSTANCE;
    }

    public HatchFetchVmsResponseJson$Companion(int marker) {
    }
}
