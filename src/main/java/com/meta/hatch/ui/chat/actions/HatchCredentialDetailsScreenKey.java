/*
 * Screen key carrying an optional origin and connectorId, both null by default, serialized by its
 * kotlinx serializer and compared by value. equals and hashCode both use exactly these two fields,
 * so keys that are equal hash alike.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchCredentialDetailsScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchCredentialDetailsScreenKey$Companion Companion = new HatchCredentialDetailsScreenKey$Companion(0);
    public String origin;
    public String connectorId;

    public HatchCredentialDetailsScreenKey() {
        super(0);
        origin = null;
        connectorId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be this type with
        // equal origin and equal connectorId.
        if (this != other) {
            if (other instanceof HatchCredentialDetailsScreenKey) {
                HatchCredentialDetailsScreenKey key = (HatchCredentialDetailsScreenKey) other;
                if (Preconditions2.areEqual(origin, key.origin) && Preconditions2.areEqual(connectorId, key.connectorId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is origin's hash times 31 plus connectorId's hash, so hashes of 2 and 5 give
        // 67.
        return MiscUtils.safeHashCode(origin) * 31 + MessagingHelpers2.hashCodeOf(connectorId);
    }

    /**
     * Used by the deserializer; the fields keep Java's default null until it assigns them.
     */
    public HatchCredentialDetailsScreenKey(int marker) {
        super(0);
    }
}
