/*
 * Bottom-sheet navigation key holding one connectorId and compared by value. Its paired serializer
 * sets the field after no-argument construction. Equality and hash both depend only on
 * connectorId.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorManageAccountsSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    /**
     * Static handle through which callers reach this key's serializer.
     */
    public static final HatchConnectorManageAccountsSheetKey$Companion Companion = new HatchConnectorManageAccountsSheetKey$Companion(0);

    public String connectorId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchConnectorManageAccountsSheetKey)) {
            return false;
        }
        // Keys of any other type never compare equal, even when they hold the same connectorId.
        return Preconditions2.areEqual(this.connectorId, ((HatchConnectorManageAccountsSheetKey) obj).connectorId);
    }

    @Override
    public int hashCode() {
        // Taken from connectorId alone, which matches the only field equals looks at.
        return this.connectorId.hashCode();
    }

    public HatchConnectorManageAccountsSheetKey() {
        super(0);
    }
}
