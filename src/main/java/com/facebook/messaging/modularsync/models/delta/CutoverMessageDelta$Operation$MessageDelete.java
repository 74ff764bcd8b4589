/*
 * An operation subtype holding openMessageId and an isGlobal flag. Its serializer fills these
 * public fields only after both have been decoded. equals and hashCode use exactly these two
 * fields, so objects with the same id and flag compare equal and hash alike.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import kotlinx.serialization.Serializable;

@Serializable
public final class CutoverMessageDelta$Operation$MessageDelete extends CutoverMessageDelta$Operation {
    public static final CutoverMessageDelta$Operation$MessageDelete$Companion Companion = new CutoverMessageDelta$Operation$MessageDelete$Companion(0);
    public String openMessageId;
    public boolean isGlobal;

    public CutoverMessageDelta$Operation$MessageDelete() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CutoverMessageDelta$Operation$MessageDelete) {
                CutoverMessageDelta$Operation$MessageDelete cutoverMessageDelta$Operation$MessageDelete = (CutoverMessageDelta$Operation$MessageDelete) obj;
                // Both fields must match. Identical ids with different isGlobal values still make
                // the objects unequal.
                if (!Preconditions2.areEqual(this.openMessageId, cutoverMessageDelta$Operation$MessageDelete.openMessageId) || this.isGlobal != cutoverMessageDelta$Operation$MessageDelete.isGlobal) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with openMessageId's hash and folds in isGlobal, so the result depends on the same
        // two fields that equals checks.
        return BooleanHashHelper.hashBooleanWithSeed(this.isGlobal, CoroutineUtils.safeStringHash(this.openMessageId));
    }
}
