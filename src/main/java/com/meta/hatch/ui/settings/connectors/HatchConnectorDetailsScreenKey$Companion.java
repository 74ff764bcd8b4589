/*
 * Hands out the single shared serializer for HatchConnectorDetailsScreenKey; every call returns
 * the same INSTANCE.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorDetailsScreenKey$Companion {
    public HatchConnectorDetailsScreenKey$Companion() {
    }

    /**
     * Ignores its int argument and defers to the no-argument constructor.
     */
    public HatchConnectorDetailsScreenKey$Companion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorDetailsScreenKey$$serializer.INSTANCE;
    }
}
