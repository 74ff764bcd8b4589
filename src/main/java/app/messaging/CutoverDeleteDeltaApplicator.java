/*
 * Applies a cutover message delta to one thread. getSyncStore reports the thread id, the message
 * ids the delta touches and the delta timestamp. fetchSyncState reads the thread's locally held
 * messages and turns the delta into a list of delete or replacement updates, or into a failure
 * result. Both methods read the delta field, so it must be set before either is called. A single
 * message delete and delete-all are applied, a reaction delta is rejected with an error result,
 * and any other operation throws.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$DeleteAllCutoverMessages;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$MessageDelete;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$Reaction;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CutoverDeleteDeltaApplicator implements SyncStoreDelegate {
    /**
     * The delta being applied. It is read on every call and is not reassigned in this class, so it
     * must be non-null before any method uses it.
     */
    public CutoverMessageDelta delta;

    @Override
    public DeltaResult getSyncStore() {
        java.util.Set messageIds;
        CutoverMessageDelta message = delta;
        String threadId = message.threadId;
        long timestampMs = message.timestampMs;
        CutoverMessageDelta$Operation operation = message.operation;
        // A single message delete reports its one message id, paired with the thread id.
        // Delete-all and reaction deltas report an empty set, and any other operation throws here
        // as well.
        if (operation instanceof CutoverMessageDelta$Operation$MessageDelete) {
            messageIds = MessengerHelpers.singletonSetOf(((CutoverMessageDelta$Operation$MessageDelete) operation).messageId, threadId);
        } else if ((operation instanceof CutoverMessageDelta$Operation$DeleteAllCutoverMessages) || (operation instanceof CutoverMessageDelta$Operation$Reaction)) {
            messageIds = EmptySet.INSTANCE;
        } else {
            throw CoroutineUtils.unsupportedOperation();
        }
        // The result carries the thread id, the touched ids and the delta timestamp, with true as
        // its final flag.
        return new ImmutableSessionState(threadId, messageIds, timestampMs, true);
    }

    @Override
    public DeltaSource getDeltaFlow() {
        return new CutoverThreadSnapshot(this);
    }

    @Override
    public ApplicatorResult fetchSyncState(ThreadAttributeBundle threadAttributeBundle, String str) {
        // A null bundle, or one with no entry for the delta's thread id, falls through to the
        // "Thread not available locally" failure at the end.
        if (threadAttributeBundle != null) {
            Map map = threadAttributeBundle.values;
            CutoverMessageDelta message = delta;
            ValueWithAttributes threadEntry = Utils.getValueWithAttributes(message.threadId, map);
            if (threadEntry != null) {
                // The thread entry's attributes map is keyed by message id: the single delete
                // looks a message up by its id, and delete-all filters entries by key.
                Map map2 = threadEntry.attributes;
                CutoverMessageDelta$Operation operation = message.operation;
                List replies;
                List relatedUpdates;
                AbstractCollection collection;
                if (operation instanceof CutoverMessageDelta$Operation$MessageDelete) {
                    CutoverMessageDelta$Operation$MessageDelete messageDelete = (CutoverMessageDelta$Operation$MessageDelete) operation;
                    String messageId = messageDelete.messageId;
                    AttachmentProto attachmentProto = (AttachmentProto) map2.get(messageId);
                    // A local message that has this marker field set is refused as not
                    // pre-cutover. A message that is absent locally passes this check.
                    if (attachmentProto != null && attachmentProto.tree.hasFieldValue(435771122)) {
                        return Utils.createFailure("MessengerCutoverDeleteDeltaApplicator", "Message is not pre-cutover");
                    }
                    // There are three cases. A delete that is not local-only removes the deletable
                    // related entries plus a reference to the message. A local-only delete of an
                    // absent message uses only the related entries and fails if there are none. A
                    // local-only delete of a present message replaces it with a rebuilt copy.
                    if (!messageDelete.localOnly) {
                        replies = kotlin.collections.CollectionsKt.listOf(MessageReference.of(delta.threadId, messageId));
                        relatedUpdates = MessageDeleteHelper.INSTANCE.collectDeletable(map2, Collections.singleton(messageId));
                        // Related updates come first in the result and the message reference comes
                        // last, following the argument order of concatLists.
                        collection = ListUtils.concatLists(relatedUpdates, replies);
                    } else if (attachmentProto == null) {
                        MessageDeleteHelper helper = MessageDeleteHelper.INSTANCE;
                        Preconditions2.checkStringArg(messageId, 1);
                        collection = helper.collectDeletable(map2, Collections.singleton(messageId));
                        // With no related entries to delete and no local message, nothing can be
                        // applied locally, so this is reported as a failure.
                        if (collection.isEmpty()) {
                            return Utils.createFailure("MessengerCutoverDeleteDeltaApplicator", "Message not available locally");
                        }
                    } else {
                        // Rebuild the message with empty content lists, keeping its ids
                        MessageBuilder newBuilder = AttachmentProto.newBuilder();
                        String strongId = attachmentProto.getMessageId();
                        Preconditions2.checkStringArg(strongId, 0);
                        GraphQlFieldWriter writer = newBuilder.writer;
                        writer.setStrongId(strongId);
                        // The strong id is set through setStrongId and is also written under the
                        // field name strong_id__.
                        writer.setValueWithNames(strongId, "strong_id__", "strong_id__");
                        EmptyIdList emptyList = EmptyIdList.INSTANCE;
                        MessageBuilder cleared = newBuilder.setAttachments(emptyList).setMediaItems(emptyList);
                        String messageId2 = attachmentProto.getMessageId();
                        Preconditions2.checkNotNull(messageId2);
                        GraphQlFieldWriter graphQlFieldWriter = cleared.writer;
                        graphQlFieldWriter.setValueWithNames(messageId2, "message_id", "message_id");
                        MessageBuilder.setEmptyIdList(cleared, emptyList);
                        MessageBuilder.setEmptyTagList(cleared, emptyList);
                        // The offline_threading_id field is filled from the original message's
                        // getSenderId value, and the same value is set again as the sender id
                        // below.
                        String offlineThreadingId = attachmentProto.getSenderId();
                        Preconditions2.checkNotNull(offlineThreadingId);
                        graphQlFieldWriter.setValueWithNames(offlineThreadingId, "offline_threading_id", "offline_threading_id");
                        MessageBuilder.setReactions(cleared, emptyList);
                        MessageBuilder threadKey = cleared.setSenderId(attachmentProto.getSenderId()).setThreadKey(delta.threadId).setTimestamp(attachmentProto.getTimestampText());
                        // The rebuilt copy is marked deleted, and its timestamp and display
                        // timestamp both take the original message's timestamp text.
                        threadKey.setDeleted(true);
                        threadKey.setDisplayTimestamp(attachmentProto.getTimestampText());
                        AttachmentProto message2 = threadKey.build();
                        String messageId3 = message2.getMessageId();
                        String summary = message2.getSummary();
                        String offlineThreadingId2 = message2.getSenderId();
                        // The timestamp text is converted to epoch milliseconds for the Date
                        // passed to fromMessage. For example, text "1000" gives a Date 1000 ms
                        // after the epoch.
                        long timestampMs = CoroutineUtils.toLong(message2.getTimestampText());
                        replies = AttachmentPayload.fromMessage(message2, messageId3, summary, offlineThreadingId2, new Date(timestampMs));
                        // collectReplacement receives the rebuilt message, the original message id
                        // and the thread's message map.
                        relatedUpdates = MessageDeleteHelper.INSTANCE.collectReplacement(message2, messageId, map2);
                        collection = ListUtils.concatLists(relatedUpdates, replies);
                    }
                } else {
                    // A reaction delta returns an error result instead of throwing. Any operation
                    // that is neither delete-all nor a reaction throws.
                    if (!(operation instanceof CutoverMessageDelta$Operation$DeleteAllCutoverMessages)) {
                        if (!(operation instanceof CutoverMessageDelta$Operation$Reaction)) {
                            throw CoroutineUtils.unsupportedOperation();
                        }
                        return ErrorResultFactory.create("Reaction routed to delete applicator", "MessengerCutoverDeleteDeltaApplicator");
                    }
                    // For delete-all, the messages whose tree lacks the marker field count as
                    // pre-cutover.
                    Collection values = map2.values();
                    ArrayList preCutoverMessages = CollectionFactory.newArrayList();
                    for (Object value : values) {
                        if (!((TreeModel) value).tree.hasFieldValue(435771122)) {
                            preCutoverMessages.add(value);
                        }
                    }
                    // The LinkedHashSet drops duplicate ids and keeps them in map iteration order.
                    // This set is the deletion set used below.
                    LinkedHashSet set = CoroutineUtils.newLinkedHashSet();
                    Iterator it = preCutoverMessages.iterator();
                    while (it.hasNext()) {
                        set.add(Utils.nextAttachment(it).getMessageId());
                    }
                    // A thread with no pre-cutover messages fails instead of returning an empty
                    // update list.
                    if (set.isEmpty()) {
                        return Utils.createFailure("MessengerCutoverDeleteDeltaApplicator", "No pre-cutover messages available locally");
                    }
                    // One reference is added per id in set order, so the reference list matches
                    // the set one to one.
                    ArrayList references = ListCopier2.newSizedList(set);
                    replies = references;
                    Iterator it2 = set.iterator();
                    while (it2.hasNext()) {
                        String messageId = CollectionFactory.nextString(it2);
                        MessageReference reference = MessageReference.of(delta.threadId, messageId);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        references.add(reference);
                    }
                    // Only the entries whose key is not being deleted go into this map. For
                    // example, keys {a, b, c} with a and b pre-cutover give the set {a, b} and the
                    // map {c}, and both are passed to collectDeletable.
                    LinkedHashMap relevantMessages = CoroutineUtils.newLinkedHashMap();
                    Iterator it3 = CollectionFactory.entryIterator(map2);
                    while (it3.hasNext()) {
                        Map.Entry nextEntry = CollectionFactory.nextEntry(it3);
                        if (!set.contains(nextEntry.getKey())) {
                            MapEntries.putEntry(relevantMessages, nextEntry);
                        }
                    }
                    relatedUpdates = MessageDeleteHelper.INSTANCE.collectDeletable(relevantMessages, set);
                    collection = ListUtils.concatLists(relatedUpdates, replies);
                }
                // Wraps whichever collection the chosen branch built.
                return new ResolvedReplies(collection);
            }
        }
        return Utils.createFailure("MessengerCutoverDeleteDeltaApplicator", "Thread not available locally");
    }

    @Override
    public void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessagingAnalyticsLogger messagingAnalyticsLogger, String str, String str2, long j) {
    }

    @Override
    public String getTAG() {
        // Matches the literal tag passed to every failure result in this class.
        return "MessengerCutoverDeleteDeltaApplicator";
    }
}
