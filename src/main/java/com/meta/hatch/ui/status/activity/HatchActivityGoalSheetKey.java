/*
 * A serializable bottom-sheet navigation key identified only by its actionId string. Equality and
 * hashing both depend on that single field, so two keys with the same actionId are
 * interchangeable. The serializer creates instances with the no-argument constructor and then
 * assigns actionId.
 */
package com.meta.hatch.ui.status.activity;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchActivityGoalSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {

    public static final HatchActivityGoalSheetKey$Companion Companion = new HatchActivityGoalSheetKey$Companion(0);
    public String actionId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HatchActivityGoalSheetKey)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.actionId, ((HatchActivityGoalSheetKey) obj).actionId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This reads actionId without a null check, so actionId must be assigned before the key is
        // hashed, for example in a map or set.
        return this.actionId.hashCode();
    }

    public HatchActivityGoalSheetKey() {
        super(0);
    }

}
