/*
 * Supplies the serializer for DeferredOtaScheduleInfo: serializer() returns the shared
 * DeferredOtaScheduleInfoSerializer instance, and the no-argument and int constructors both do
 * nothing.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.DeferredOtaScheduleInfoSerializer;
import kotlinx.serialization.KSerializer;

public final class DeferredOtaScheduleInfo$Companion {
    public DeferredOtaScheduleInfo$Companion() {
    }

    public DeferredOtaScheduleInfo$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        return DeferredOtaScheduleInfoSerializer.instance;
    }
}
