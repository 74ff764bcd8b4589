package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared HatchConnectorSearchScreenKey$$serializer singleton through
 * serializer(); the int constructor only delegates to the no-arg one.
 */
public final class HatchConnectorSearchScreenKey$Companion {
    public HatchConnectorSearchScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchConnectorSearchScreenKey$$serializer.INSTANCE;
    }

    public HatchConnectorSearchScreenKey$Companion(int i) {
        this();
    }
}
