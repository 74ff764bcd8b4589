/*
 * Records a toggle of a thread's join-approval setting: an optional approval mode plus a secondary
 * id used as the display name. equals and hashCode cover sequenceId, threadKey, approvalMode and
 * secondaryId, and toString prints them in that order. Title lookups always give null, and the
 * subtitle is the thread key. The class never assigns the fields, so a new instance holds 0 and
 * nulls.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ToggleJoinApprovalSettingDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Compared via EqualityChecks.areEqual and hashed via StringFormatter3.objectHash, like the
     * other optional fields.
     */
    public OptionalState approvalMode;
    public String secondaryId;

    public ToggleJoinApprovalSettingDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleJoinApprovalSettingDelta)) {
            return false;
        }
        ToggleJoinApprovalSettingDelta toggleJoinApprovalSettingDelta = (ToggleJoinApprovalSettingDelta) other;
        // Any one mismatch among the four fields clears z.
        if (this.sequenceId != toggleJoinApprovalSettingDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, toggleJoinApprovalSettingDelta.threadKey) || !EqualityChecks.areEqual(this.approvalMode, toggleJoinApprovalSettingDelta.approvalMode) || !EqualityChecks.areEqual(this.secondaryId, toggleJoinApprovalSettingDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The hash is (sequence and key part + approvalMode hash) * 31 + secondaryId hash. For
        // example, 7 and 2 give 7*31+2 = 219.
        return ((combineStringHash + StringFormatter3.objectHash(this.approvalMode)) * 31) + MessagingHelpers2.safeHash(this.secondaryId);
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getDisplayName() {
        // The display name comes from secondaryId, not from the approval mode.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnToggleJoinApprovalSettingDelta(sequenceId=", this.threadKey, this.sequenceId);
        // Printed under the label approvalModeOptional, which differs from the field name
        // approvalMode.
        FeatureFlags10.appendField(this.approvalMode, ", approvalModeOptional=", this.secondaryId, sb);
        return sb.toString();
    }
}
