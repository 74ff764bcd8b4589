/*
 * Holds pin changes for a thread as a map from message id to pinned timestamp and a set of
 * unpinned message ids. equals and hashCode cover all four fields, and getMessageIds combines the
 * set with the map's keys for ReactionDeltaSource callers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PinnedMessagesV2Delta extends DataClassSuper implements ReactionDeltaSource {
    public long sequenceId;
    public String threadId;
    public Map pinnedTimestampsByMessageId;
    public Set unpinnedMessageIds;

    @Override
    public String toString() {
        // The map is appended inline and appendAndClose adds unpinnedMessageIds last, so the map
        // always precedes the set in the text.
        return ToStringHelper.appendLast(this.unpinnedMessageIds, ", unpinnedMessageIds=",
                DeltaToString.begin("FbnPinnedMessagesV2DeltaModel(sequenceId=", this.threadId, this.sequenceId)
                .append(", pinnedTimestampsByMessageId=").append(this.pinnedTimestampsByMessageId));
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        int withPinned = StringFormatter3.hashObjectWithSeed(this.pinnedTimestampsByMessageId, withThread);
        // hashListWithSeed receives the Set of unpinned ids, seeded by the map's hash, which is
        // itself seeded by threadId.
        return CoroutineUtils.hashListWithSeed(this.unpinnedMessageIds, withPinned);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedMessagesV2Delta)) {
            return false;
        }
        PinnedMessagesV2Delta pinnedMessagesV2Delta = (PinnedMessagesV2Delta) obj;
        if (this.sequenceId != pinnedMessagesV2Delta.sequenceId || !Preconditions2.areEqual(this.threadId, pinnedMessagesV2Delta.threadId) || !Preconditions2.areEqual(this.pinnedTimestampsByMessageId, pinnedMessagesV2Delta.pinnedTimestampsByMessageId) || !Preconditions2.areEqual(this.unpinnedMessageIds, pinnedMessagesV2Delta.unpinnedMessageIds)) {
            return false;
        }
        return true;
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
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public List getMessageIds() {
        // pinnedTimestampsByMessageId must be non-null, since keySet() is called on it directly.
        Set keySet = this.pinnedTimestampsByMessageId.keySet();
        // The unpinned set is the first argument and the pinned ids the second in
        // SetHelpers.minus, then SetUtils.toList turns the result into the returned List.
        return ListUtils.toList(SetHelpers.minus(this.unpinnedMessageIds, keySet));
    }
}
