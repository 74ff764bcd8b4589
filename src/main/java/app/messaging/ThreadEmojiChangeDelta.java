/*
 * Describes a change to a thread's custom emoji as an optional value plus a secondary id that
 * serves as the display name. equals, hashCode and toString use sequenceId, threadKey, customEmoji
 * and secondaryId in that order. The label source gives the sequence id, the thread key as
 * subtitle and a null title. The public fields hold 0 and null until a caller sets them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ThreadEmojiChangeDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * An OptionalValue, compared through EqualityChecks.areEqual and hashed with
     * StringFormatter3.objectHash.
     */
    public OptionalValue customEmoji;
    public String secondaryId;

    public ThreadEmojiChangeDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadEmojiChangeDelta)) {
            return false;
        }
        ThreadEmojiChangeDelta threadEmojiChangeDelta = (ThreadEmojiChangeDelta) other;
        // Each differing field clears z; sequenceId is checked before the object comparisons.
        if (this.sequenceId != threadEmojiChangeDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, threadEmojiChangeDelta.threadKey) || !EqualityChecks.areEqual(this.customEmoji, threadEmojiChangeDelta.customEmoji) || !EqualityChecks.areEqual(this.secondaryId, threadEmojiChangeDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The hash is (sequence and key part + emoji hash) * 31 + secondaryId hash. For example, 3
        // and 8 give 3*31+8 = 101.
        return ((combineStringHash + StringFormatter3.objectHash(this.customEmoji)) * 31) + MessagingHelpers2.safeHash(this.secondaryId);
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
        // The display name is the secondary id, not the emoji.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnThreadEmojiChangeDelta(sequenceId=", this.threadKey, this.sequenceId);
        // The emoji is printed under the label customEmojiOptional, with secondaryId as the
        // trailing value.
        FeatureFlags10.appendField(this.customEmoji, ", customEmojiOptional=", this.secondaryId, sb);
        return sb.toString();
    }
}
