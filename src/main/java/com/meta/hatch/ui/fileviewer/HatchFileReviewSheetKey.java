/*
 * Bottom-sheet navigation key identified only by an operation id. Two keys are equal exactly when
 * their operationId strings match.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFileReviewSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchFileReviewSheetKey$Companion Companion = new HatchFileReviewSheetKey$Companion(0);
    public String operationId;

    public HatchFileReviewSheetKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HatchFileReviewSheetKey) && Preconditions2.areEqual(this.operationId, ((HatchFileReviewSheetKey) obj).operationId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on operationId directly, so a key whose operationId is null throws
        // NullPointerException. The deserializer rejects input that lacks this field.
        return this.operationId.hashCode();
    }
}
