/*
 * Gives callers the shared HatchConnectorRemoveAccountSheetKey$$serializer singleton through
 * serializer(); the int constructor just delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorRemoveAccountSheetKey$Companion {
    public HatchConnectorRemoveAccountSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchConnectorRemoveAccountSheetKey$$serializer.INSTANCE;
    }

    public HatchConnectorRemoveAccountSheetKey$Companion(int i) {
        this();
    }
}
