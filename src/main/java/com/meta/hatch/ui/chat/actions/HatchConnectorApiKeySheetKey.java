/*
 * Bottom-sheet navigation key identified only by an operation id. Two keys are equal and hash
 * alike exactly when their operationId strings match, and the companion supplies the serializer.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorApiKeySheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchConnectorApiKeySheetKey$Companion Companion = new HatchConnectorApiKeySheetKey$Companion(0);
    public String operationId;

    public HatchConnectorApiKeySheetKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof HatchConnectorApiKeySheetKey) && Preconditions2.areEqual(this.operationId, ((HatchConnectorApiKeySheetKey) obj).operationId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the id's own string hash, which matches equals because equals compares only
        // operationId.
        return this.operationId.hashCode();
    }
}
