/*
 * Holds a batch of reaction-count changes for one thread and, through ReactionDeltaSource, turns
 * them into a list of string values read from each change. It has no offlineThreadingId or display
 * name; equals and hashCode cover sequenceId, threadId and the change list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MessageReactionCountChangesDelta extends DataClassSuper implements ReactionDeltaSource {
    public long sequenceId;
    public String threadId;
    public List reactionCountChanges;

    @Override
    public String toString() {
        return ToStringHelper.appendLast(this.reactionCountChanges, ", reactionCountChanges=",
                DeltaToString.begin("FbnMessageReactionCountChangesDeltaModel(sequenceId=", this.threadId, this.sequenceId));
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        // The change list is folded in last by hashListWithSeed, seeded with the threadId result.
        return CoroutineUtils.hashListWithSeed(this.reactionCountChanges, withThread);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReactionCountChangesDelta)) {
            return false;
        }
        MessageReactionCountChangesDelta messageReactionCountChangesDelta = (MessageReactionCountChangesDelta) obj;
        if (this.sequenceId != messageReactionCountChangesDelta.sequenceId || !Preconditions2.areEqual(this.threadId, messageReactionCountChangesDelta.threadId) || !Preconditions2.areEqual(this.reactionCountChanges, messageReactionCountChangesDelta.reactionCountChanges)) {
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
        // reactionCountChanges must be non-null here, since iterator() is called on it directly;
        // an empty list yields an empty result.
        List list = this.reactionCountChanges;
        ArrayList arrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        // Keeps only the changes that carry a value for this field key.
        while (it.hasNext()) {
            // Each element is taken with AppointmentEventHelper.nextNode and read by the fixed
            // field key; order follows the list and duplicate values are kept.
            String stringField = AppointmentEventHelper.nextNode(it).getStringField(-1690722221);
            if (stringField != null) {
                arrayList.add(stringField);
            }
        }
        // Returns the list built by this call; reactionCountChanges itself is not modified.
        return arrayList;
    }
}
