/*
 * Holds the key for an approval sheet made of an approval id and a blocking flag, with value
 * equality and hashing over both fields. The generated serializer creates an instance with the
 * no-arg constructor and then assigns the public fields. The static Companion returns that
 * serializer. getApprovalId and isExpanded expose the id and the blocking flag through
 * HatchApprovalSheetKey.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineErrors;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFlightCheckoutSummarySheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    /**
     * Created once in the static block; its serializer() method returns the shared serializer
     * singleton.
     */
    public static final HatchFlightCheckoutSummarySheetKey$Companion Companion;
    public String approvalId;
    public boolean blocking;

    static {
        HatchFlightCheckoutSummarySheetKey$Companion hatchFlightCheckoutSummarySheetKey$Companion = new HatchFlightCheckoutSummarySheetKey$Companion(0);
        Companion = hatchFlightCheckoutSummarySheetKey$Companion;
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
     * Keys are equal only when the approval ids match under the null-aware Preconditions2.areEqual
     * and the blocking flags match; any other type, including null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        boolean blocking = this.blocking;
        boolean result = true;
        if (this == other) {
            return result;
        }
        if (other instanceof HatchFlightCheckoutSummarySheetKey) {
            String approvalId = this.approvalId;
            HatchFlightCheckoutSummarySheetKey otherKey = (HatchFlightCheckoutSummarySheetKey)other;
            if (Preconditions2.areEqual(approvalId, otherKey.approvalId)) {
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
        return result;
    }

    /**
     * Mixes the blocking flag into the null-safe id hash; equals compares the same two fields, so
     * equal keys hash alike.
     */
    @Override
    public int hashCode() {
        boolean blocking = this.blocking;
        int hash = CoroutineErrors.nullSafeHash(this.approvalId);
        return BooleanHashHelper.combineHash(blocking, hash);
    }

    /**
     * Leaves approvalId null and blocking false until the caller or the deserializer sets them.
     */
    public HatchFlightCheckoutSummarySheetKey() {
        super(0);
    }
}
