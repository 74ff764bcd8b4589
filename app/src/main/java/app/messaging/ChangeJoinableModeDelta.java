/*
 * Describes a change to a thread's joinable mode: an optional invite link and an optional
 * invites-enabled state, tied to a thread by threadKey and ordered by sequenceId. All four fields
 * take part in equals, hashCode and toString. The label methods report the sequence id and the
 * thread key, and never a title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ChangeJoinableModeDelta extends DataClassSuper implements ThreadViewLabelSource {
    public long sequenceId;
    public String threadKey;
    public OptionalValue threadInviteLink;
    public OptionalState threadInvitesEnabledOptional;

    public ChangeJoinableModeDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeJoinableModeDelta)) {
            return false;
        }
        ChangeJoinableModeDelta changeJoinableModeDelta = (ChangeJoinableModeDelta) other;
        // All four fields must match; sequenceId is tested first as a direct long comparison.
        return this.sequenceId == changeJoinableModeDelta.sequenceId && EqualityChecks.areEqual(this.threadKey, changeJoinableModeDelta.threadKey) && EqualityChecks.areEqual(this.threadInviteLink, changeJoinableModeDelta.threadInviteLink) && EqualityChecks.areEqual(this.threadInvitesEnabledOptional, changeJoinableModeDelta.threadInvitesEnabledOptional);
    }

    @Override
    public final int hashCode() {
        // The sequence and key hash plus the link hash is multiplied by 31 before the
        // enabled-state hash is added. For example, 10 and 2 give 10*31+2 = 312. Int overflow
        // wraps silently, which is acceptable for a hash.
        return ((StringFormatter3.combineStringHash(this.threadKey, AppointmentEventHelper.hashLong(this.sequenceId)) + StringFormatter3.objectHash(this.threadInviteLink)) * 31) + CoroutineUtils.nullableHash(this.threadInvitesEnabledOptional);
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
    public final String toString() {
        // The link is printed under the label threadInviteLinkOptional, which differs from the
        // field name. appendWrapped adds threadInvitesEnabledOptional last.
        return MessagingUtils2.appendWrapped(this.threadInvitesEnabledOptional, ", threadInvitesEnabledOptional=", EventParams.buildDeltaHeader("FbnChangeJoinableModeDelta(sequenceId=", this.threadKey, this.sequenceId).append(", threadInviteLinkOptional=").append(this.threadInviteLink));
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
