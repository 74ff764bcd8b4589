/*
 * Screen navigation key that carries one connectorId and compares by value. It also implements
 * MediaViewerResult, and its paired serializer fills connectorId after construction.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorDetailsScreenKey extends DataClassSuper implements MediaViewerResult {
    /**
     * Static access point to the serializer for this key.
     */
    public static final HatchConnectorDetailsScreenKey$Companion Companion = new HatchConnectorDetailsScreenKey$Companion(0);

    public String connectorId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchConnectorDetailsScreenKey)) {
            return false;
        }
        // Only connectorId decides equality, after the identity and type checks.
        return Preconditions2.areEqual(this.connectorId, ((HatchConnectorDetailsScreenKey) obj).connectorId);
    }

    @Override
    public int hashCode() {
        // The hash comes from connectorId alone, which matches the single field that equals
        // compares.
        return this.connectorId.hashCode();
    }

    public HatchConnectorDetailsScreenKey() {
        super(0);
    }
}
