/*
 * Describes a change to a thread's disappearing-messages setting. It holds an optional setting
 * value and a TTL held as a string, which is also returned as the NamedSource display name.
 * equals, hashCode and toString all cover sequenceId, threadKey, disappearingSetting and
 * disappearingSettingTtlSec. The label methods report the sequence id and thread key and always a
 * null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class UpdateDisappearingSettingDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    public OptionalValue disappearingSetting;
    /**
     * Kept as a String, not a number, so equality and hashing work on its text. The values "60"
     * and "060" count as different.
     */
    public String disappearingSettingTtlSec;

    public UpdateDisappearingSettingDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDisappearingSettingDelta)) {
            return false;
        }
        UpdateDisappearingSettingDelta updateDisappearingSettingDelta = (UpdateDisappearingSettingDelta) other;
        // The TTL string is compared last, after the optional setting.
        if (this.sequenceId != updateDisappearingSettingDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, updateDisappearingSettingDelta.threadKey) || !EqualityChecks.areEqual(this.disappearingSetting, updateDisappearingSettingDelta.disappearingSetting) || !EqualityChecks.areEqual(this.disappearingSettingTtlSec, updateDisappearingSettingDelta.disappearingSettingTtlSec)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The sequence and key part plus the setting hash is multiplied by 31, then the TTL hash
        // from MessagingHelpers2.safeHash is added. For example, 5 and 1 give 5*31+1 = 156.
        return ((combineStringHash + StringFormatter3.objectHash(this.disappearingSetting)) * 31) + MessagingHelpers2.safeHash(this.disappearingSettingTtlSec);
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
        // The display name is the TTL text rather than an id.
        return this.disappearingSettingTtlSec;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnUpdateDisappearingSettingDelta(sequenceId=", this.threadKey, this.sequenceId);
        // The label passed here mentions the TTL but sits before disappearingSetting. The TTL
        // string is handed over as the trailing value.
        FeatureFlags10.appendField(this.disappearingSetting, ", disappearingSettingTtlSecOptional=", this.disappearingSettingTtlSec, sb);
        return sb.toString();
    }
}
