/*
 * Exposes the shared serializer instance for HatchVmEntryJson; the class builds this companion
 * through its int constructor.
 */
package com.meta.hatch.discovery;

import app.messaging.HatchVmEntryJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVmEntryJson$Companion {
    public HatchVmEntryJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchVmEntryJsonSerializer.INSTANCE;
    }

    public HatchVmEntryJson$Companion(int marker) {
    }
}
