/*
 * Bottom-sheet navigation key of a connector's native auth sheet: the connector, the auth
 * provider that signs it in (such as "messenger") and the linked account, if any. Keys compare by
 * value over the three fields.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

public final class HatchConnectorNativeAuthSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public String connectorId;

    public String provider;

    /**
     * Null while no account of the connector is linked.
     */
    public String accountId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchConnectorNativeAuthSheetKey)) {
            return false;
        }
        HatchConnectorNativeAuthSheetKey other = (HatchConnectorNativeAuthSheetKey) obj;
        return Preconditions2.areEqual(this.connectorId, other.connectorId) && Preconditions2.areEqual(this.provider, other.provider) && Preconditions2.areEqual(this.accountId, other.accountId);
    }

    @Override
    public int hashCode() {
        return (CoroutineUtils.hashOrZero(this.connectorId) * 31 + CoroutineUtils.hashOrZero(this.provider)) * 31 + CoroutineUtils.hashOrZero(this.accountId);
    }

    public HatchConnectorNativeAuthSheetKey() {
        super(0);
    }
}
