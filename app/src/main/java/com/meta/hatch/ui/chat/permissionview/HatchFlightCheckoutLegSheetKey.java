/*
 * Holds the key for an approval sheet that also names a slice: an approval id, a slice index and a
 * blocking flag, with value equality and hashing over all three. The generated serializer builds
 * an instance with the no-arg constructor and then assigns the public fields. The static Companion
 * returns that serializer. getApprovalId and isExpanded expose the id and the blocking flag
 * through HatchApprovalSheetKey.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.CoroutineErrors;
import app.messaging.BooleanHashHelper;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFlightCheckoutLegSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    /**
     * Created once in the static block, before any key instance exists; its serializer() method
     * returns the shared serializer singleton.
     */
    public static final HatchFlightCheckoutLegSheetKey$Companion Companion;
    public String approvalId;
    public boolean blocking;
    public int sliceIndex;

    static {
        HatchFlightCheckoutLegSheetKey$Companion hatchFlightCheckoutLegSheetKey$Companion = new HatchFlightCheckoutLegSheetKey$Companion(0);
        Companion = hatchFlightCheckoutLegSheetKey$Companion;
    }

    @Override
    public final String getApprovalId() {
        String approvalId = this.approvalId;
        return approvalId;
    }

    @Override
    public final boolean isExpanded() {
        boolean blocking = this.blocking;
        return blocking;
    }

    /**
     * Keys are equal only when the approval id, slice index and blocking flag all match; the id is
     * compared with the null-aware Preconditions2.areEqual. Any other type, including null, gives
     * false.
     */
    @Override
    public boolean equals(Object other) {
        int oldSliceIndex = this.sliceIndex;
        boolean blocking = this.blocking;
        boolean result = true;
        if (this == other) {
            return result;
        }
        if (other instanceof HatchFlightCheckoutLegSheetKey) {
            String approvalId = this.approvalId;
            HatchFlightCheckoutLegSheetKey otherKey = (HatchFlightCheckoutLegSheetKey)other;
            if (Preconditions2.areEqual(approvalId, otherKey.approvalId)) {
                if (oldSliceIndex == otherKey.sliceIndex) {
                    if (blocking == otherKey.blocking) {
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Adds the slice index to the null-safe id hash and multiplies by 31, then mixes in blocking;
     * an id hash of 10 with slice 2 passes on (10 + 2) * 31 = 372, and large hashes wrap in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        boolean blocking = this.blocking;
        int hash = CoroutineErrors.nullSafeHash(this.approvalId);
        return BooleanHashHelper.combineHash(blocking, (hash + this.sliceIndex) * 31);
    }

    /**
     * Leaves approvalId null, sliceIndex 0 and blocking false until the caller or the deserializer
     * assigns them.
     */
    public HatchFlightCheckoutLegSheetKey() {
        super(0);
    }
}
