/*
 * Holds the key for a permission decision sheet: an approval id and a blocking flag, with value
 * equality and hashing over both fields. It can be built directly with both values, or empty by
 * the deserializer, which then assigns the public fields. The static Companion returns that
 * serializer. getApprovalId and isExpanded expose the two fields through HatchApprovalSheetKey.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineErrors;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchPermissionDecisionSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    /**
     * Created once in the static block; its serializer() method returns the shared serializer
     * singleton.
     */
    public static final HatchPermissionDecisionSheetKey$Companion Companion;
    public String approvalId;
    public boolean blocking;

    static {
        HatchPermissionDecisionSheetKey$Companion hatchPermissionDecisionSheetKey$Companion = new HatchPermissionDecisionSheetKey$Companion(0);
        Companion = hatchPermissionDecisionSheetKey$Companion;
    }

    /**
     * Sets both fields and then writes a volatile field, so the field stores are ordered before
     * any later write by the constructing thread.
     */
    public HatchPermissionDecisionSheetKey(String approvalId, boolean blocking) {
        super(0);
        this.approvalId = approvalId;
        this.blocking = blocking;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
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
        if (other instanceof HatchPermissionDecisionSheetKey) {
            String approvalId = this.approvalId;
            HatchPermissionDecisionSheetKey otherKey = (HatchPermissionDecisionSheetKey)other;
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
     * Mixes the blocking flag into the null-safe id hash, using the same fields as equals so equal
     * keys hash alike.
     */
    @Override
    public int hashCode() {
        boolean blocking = this.blocking;
        int hash = CoroutineErrors.nullSafeHash(this.approvalId);
        return BooleanHashHelper.combineHash(blocking, hash);
    }

    /**
     * Leaves approvalId null and blocking false until the deserializer assigns them.
     */
    public HatchPermissionDecisionSheetKey() {
        super(0);
    }
}
