/*
 * Bottom-sheet navigation key carrying a connectorId and an optional Integer disconnectTraceKey,
 * compared by value. Its paired serializer requires connectorId but may leave disconnectTraceKey
 * null when the input omits it. Equality and hashing both cover the two fields.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorDisconnectSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchConnectorDisconnectSheetKey$Companion Companion = new HatchConnectorDisconnectSheetKey$Companion(0);

    public String connectorId;

    /**
     * Stays null when decoded input lacks this element, because the serializer treats it as
     * optional.
     */
    public Integer disconnectTraceKey;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchConnectorDisconnectSheetKey)) {
            return false;
        }
        HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = (HatchConnectorDisconnectSheetKey) obj;
        // A key with a null trace key is equal only to another key whose trace key is also null
        // and whose connectorId matches.
        return Preconditions2.areEqual(this.connectorId, hatchConnectorDisconnectSheetKey.connectorId) && Preconditions2.areEqual(this.disconnectTraceKey, hatchConnectorDisconnectSheetKey.disconnectTraceKey);
    }

    @Override
    public int hashCode() {
        // Adds the hashes of both fields, keeping the hash consistent with equals over the same
        // pair.
        return CoroutineUtils.hashOrZero(this.connectorId) + StringFormatter3.nullableHashCode(this.disconnectTraceKey);
    }

    public HatchConnectorDisconnectSheetKey() {
        super(0);
    }
}
