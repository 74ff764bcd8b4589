/*
 * Holds a thread's mute state: a boolean for whether it is muted now and muteUntilTimeMs, which is
 * kept as a String rather than a number. The other fields identify the thread and sequence; all
 * five feed equals, hashCode and toString, and the interface accessors return them directly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ChangeMuteSettingsDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource3 {
    public long sequenceId;
    public String threadId;
    public boolean isMutedNow;
    public String muteUntilTimeMs;
    public String offlineThreadingId;

    @Override
    public String toString() {
        // appendPair wraps the builder last, so offlineThreadingId always ends the text
        // after isMutedNow and muteUntilTimeMs.
        return MiscUtils.appendPair(", offlineThreadingId=", this.offlineThreadingId,
                DeltaToString.begin("FbnChangeMuteSettingsDelta(sequenceId=", this.threadId, this.sequenceId)
                .append(", isMutedNow=").append(this.isMutedNow)
                .append(", muteUntilTimeMs=").append(this.muteUntilTimeMs));
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        // The boolean is folded into the threadId seed, muteUntilTimeMs's hash is added, and that
        // sum is multiplied by 31 before offlineThreadingId's hash is added.
        return (BooleanHashHelper.hashBooleanWithSeed(this.isMutedNow, withThread) + MiscUtils.hashCodeOrZero(this.muteUntilTimeMs)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMuteSettingsDelta)) {
            return false;
        }
        ChangeMuteSettingsDelta changeMuteSettingsDelta = (ChangeMuteSettingsDelta) obj;
        // Both the boolean and muteUntilTimeMs must match, so the same flag with a different end
        // time is a different delta.
        if (this.sequenceId != changeMuteSettingsDelta.sequenceId || !Preconditions2.areEqual(this.threadId, changeMuteSettingsDelta.threadId) || this.isMutedNow != changeMuteSettingsDelta.isMutedNow || !Preconditions2.areEqual(this.muteUntilTimeMs, changeMuteSettingsDelta.muteUntilTimeMs) || !Preconditions2.areEqual(this.offlineThreadingId, changeMuteSettingsDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
