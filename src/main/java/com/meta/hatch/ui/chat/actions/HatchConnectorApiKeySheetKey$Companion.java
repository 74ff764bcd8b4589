/*
 * Companion holder whose serializer() returns the shared HatchConnectorApiKeySheetKey$$serializer
 * instance; both constructors create the same empty object.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;


public final class HatchConnectorApiKeySheetKey$Companion {
    public HatchConnectorApiKeySheetKey$Companion() {
    }

    public HatchConnectorApiKeySheetKey$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return HatchConnectorApiKeySheetKey$$serializer.INSTANCE;
    }
}
