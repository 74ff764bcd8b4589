/*
 * Gives callers the shared HatchConnectorPinHelpSheetKey$$serializer singleton through
 * serializer(); the int constructor only delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorPinHelpSheetKey$Companion {
    public HatchConnectorPinHelpSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchConnectorPinHelpSheetKey$$serializer.INSTANCE;
    }

    public HatchConnectorPinHelpSheetKey$Companion(int i) {
        this();
    }
}
