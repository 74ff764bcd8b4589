/*
 * Carries a change to a group thread's notification settings plus a secondary id, which is the
 * NamedSource display name. equals compares sequenceId, threadKey, groupNotificationSettings and
 * secondaryId, and hashCode and toString follow the same order. The label source reports the
 * sequence id and thread key as subtitle and a null title. Fields stay at defaults until assigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class GroupThreadNotifSettingsDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Compared by reference in equals, not through EqualityChecks.areEqual.
     */
    public GroupNotificationSettings groupNotificationSettings;
    public String secondaryId;

    public GroupThreadNotifSettingsDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupThreadNotifSettingsDelta)) {
            return false;
        }
        GroupThreadNotifSettingsDelta groupThreadNotifSettingsDelta = (GroupThreadNotifSettingsDelta) other;
        // groupNotificationSettings uses !=, so two distinct but equivalent settings objects make
        // the deltas unequal. The other object fields use EqualityChecks.areEqual.
        if (this.sequenceId != groupThreadNotifSettingsDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, groupThreadNotifSettingsDelta.threadKey) || this.groupNotificationSettings != groupThreadNotifSettingsDelta.groupNotificationSettings || !EqualityChecks.areEqual(this.secondaryId, groupThreadNotifSettingsDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The sequence, key and settings hashes are summed and multiplied by 31, then the
        // secondaryId hash is added. For example, 4 and 3 give 4*31+3 = 127.
        return ((combineStringHash + StringFormatter3.objectHash(this.groupNotificationSettings)) * 31) + MessagingHelpers2.safeHash(this.secondaryId);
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
        // Returns secondaryId, null until set.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnGroupThreadNotifSettingsDelta(sequenceId=", this.threadKey, this.sequenceId);
        // The settings are printed under their label, followed by the secondary id.
        FeatureFlags10.appendField(this.groupNotificationSettings, ", groupNotificationSettings=", this.secondaryId, sb);
        return sb.toString();
    }
}
