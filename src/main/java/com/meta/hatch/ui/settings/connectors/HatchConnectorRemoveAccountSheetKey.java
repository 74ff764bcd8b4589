/*
 * Overlay navigation key that identifies an account by accountId and accountLabel. Both fields
 * take part in equals and hashCode, and the Companion supplies the serializer that fills them in.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorRemoveAccountSheetKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchConnectorRemoveAccountSheetKey$Companion Companion = new HatchConnectorRemoveAccountSheetKey$Companion(0);
    public String accountId;
    public String accountLabel;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchConnectorRemoveAccountSheetKey) {
                HatchConnectorRemoveAccountSheetKey other = (HatchConnectorRemoveAccountSheetKey) obj;
                if (Preconditions2.areEqual(this.accountLabel, other.accountLabel) && Preconditions2.areEqual(this.accountId, other.accountId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash just as both feed equals, so keys that compare equal also hash
        // alike.
        int hash = CoroutineUtils.hashCodeOf(this.accountLabel);
        return MessagingHelpers2.combineHash(this.accountId, hash);
    }

    /**
     * Leaves both fields unset; the serializer assigns them right after construction.
     */
    public HatchConnectorRemoveAccountSheetKey() {
        super(0);
    }
}
