/*
 * Holds the key for one connector's permissions screen: a connector name and id plus local and
 * custom flags. The generated serializer fills these public fields directly. Equality and hashing
 * use all four fields, so two keys built from the same data compare equal and hash alike.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorPermissionsScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchConnectorPermissionsScreenKey$Companion Companion = new HatchConnectorPermissionsScreenKey$Companion(0);
    public String connectorName;
    public String connectorId;
    public boolean custom;
    public boolean local;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Strings are compared with Preconditions2.areEqual and flags with ==. Changing a
            // field after the key is stored in a hashed collection changes its hash.
            return (obj instanceof HatchConnectorPermissionsScreenKey) && Preconditions2.areEqual(this.connectorName, ((HatchConnectorPermissionsScreenKey) obj).connectorName) && Preconditions2.areEqual(this.connectorId, ((HatchConnectorPermissionsScreenKey) obj).connectorId) && this.custom == ((HatchConnectorPermissionsScreenKey) obj).custom && this.local == ((HatchConnectorPermissionsScreenKey) obj).local;
        }
        return true;
    }

    public final int hashCode() {
        // Folds connectorName first, then connectorId, local and custom. Any field added to equals
        // must also be folded in here.
        return BooleanHashHelper.combineBooleanAlt(this.custom, BooleanHashHelper.combineBoolean(this.local, StringFormatter3.combineHash(this.connectorId, CoroutineUtils.hashOrZero(this.connectorName))));
    }

    public HatchConnectorPermissionsScreenKey() {
        super(0);
    }
}
