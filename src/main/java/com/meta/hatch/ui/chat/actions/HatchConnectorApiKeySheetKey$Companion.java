/*
 * Companion holder whose serializer() returns the shared HatchConnectorApiKeySheetKey$$serializer
 * instance; both constructors create the same empty object.
 */
package com.meta.hatch.ui.chat.actions;

import messaging.TypeSerializer;

public final class HatchConnectorApiKeySheetKey$Companion {
    public HatchConnectorApiKeySheetKey$Companion() {
    }

    public HatchConnectorApiKeySheetKey$Companion(int i) {
        this();
    }

    public final TypeSerializer serializer() {
        return HatchConnectorApiKeySheetKey$$serializer.INSTANCE;
    }
}
