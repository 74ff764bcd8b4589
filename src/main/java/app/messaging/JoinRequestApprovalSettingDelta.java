/*
 * Records a change to the join-request approval setting of a thread, with a secondary id that
 * doubles as the display name. It has the same field layout and method pattern as
 * ToggleJoinApprovalSettingDelta. equals and hashCode cover sequenceId, threadKey,
 * joinRequestApprovalSetting and secondaryId, and the label methods return the sequence id, the
 * thread key and a null title. Callers must fill the fields after construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class JoinRequestApprovalSettingDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * An OptionalState, compared through EqualityChecks.areEqual rather than by reference.
     */
    public OptionalState joinRequestApprovalSetting;
    public String secondaryId;

    public JoinRequestApprovalSettingDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinRequestApprovalSettingDelta)) {
            return false;
        }
        JoinRequestApprovalSettingDelta joinRequestApprovalSettingDelta = (JoinRequestApprovalSettingDelta) other;
        // sequenceId is checked first. The thread key, the setting and the secondary id follow,
        // and the chain stops at the first difference.
        if (this.sequenceId != joinRequestApprovalSettingDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, joinRequestApprovalSettingDelta.threadKey) || !EqualityChecks.areEqual(this.joinRequestApprovalSetting, joinRequestApprovalSettingDelta.joinRequestApprovalSetting) || !EqualityChecks.areEqual(this.secondaryId, joinRequestApprovalSettingDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The hash is (sequence and key part + setting hash) * 31 + secondaryId hash. For example,
        // 9 and 4 give 9*31+4 = 283. Overflow wraps silently.
        return ((combineStringHash + StringFormatter3.objectHash(this.joinRequestApprovalSetting)) * 31) + MessagingHelpers2.safeHash(this.secondaryId);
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
        // Null until secondaryId is assigned.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnJoinRequestApprovalSettingDelta(sequenceId=", this.threadKey, this.sequenceId);
        // The printed label carries an Optional suffix that the field name lacks. secondaryId goes
        // in as the trailing value.
        FeatureFlags10.appendField(this.joinRequestApprovalSetting, ", joinRequestApprovalSettingOptional=", this.secondaryId, sb);
        return sb.toString();
    }
}
