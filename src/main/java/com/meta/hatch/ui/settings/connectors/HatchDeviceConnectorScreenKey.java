/*
 * Navigation key for a device connector screen, identified by one connectorId string. Equality and
 * hashing both depend only on that field, and the Companion hands out the serializer that writes
 * and reads it.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchDeviceConnectorScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchDeviceConnectorScreenKey$Companion Companion = new HatchDeviceConnectorScreenKey$Companion(0);

    public String connectorId;

    /**
     * The zero passed up goes to DataClassSuper. connectorId stays unset until a caller or the
     * serializer assigns it.
     */
    public HatchDeviceConnectorScreenKey() {
        super(0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HatchDeviceConnectorScreenKey)) {
            return false;
        }
        return Preconditions2.areEqual(this.connectorId, ((HatchDeviceConnectorScreenKey) other).connectorId);
    }

    /**
     * Uses only connectorId, which matches what equals compares.
     */
    public int hashCode() {
        return this.connectorId.hashCode();
    }
}
