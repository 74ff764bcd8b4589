/*
 * Applies a message-deletion delta to a thread. fetchSyncState finds the target message and checks
 * the sender. It returns updates that remove the message and then either record a replacement
 * message or rewrite replies that point to the removed one. getSyncStore names the same thread and
 * message as the update applicators but passes true as its last flag. Failed lookups or checks
 * return status results built by Utils.createSixD instead of updates.
 */
package messaging;

import app.messaging.DeltaSource;
import app.messaging.Preconditions2;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.messaging.ThreadAttributeBundle;
import app.messaging.MessengerHelpers;
import app.messaging.AttachmentProto;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessageBuilder;
import app.messaging.ImmutableSessionState;
import app.messaging.CollectionFactory;
import app.messaging.BaseModel2;
import app.messaging.ListUtils;
import app.messaging.ListCopier2;
import app.messaging.GraphQLTreeUpdater;
import app.messaging.MentionsBuilder;
import app.messaging.ApprovalFields;
import app.messaging.ComposeHelpers;
import app.messaging.CacheEntry;

public final class DeltaApplicatorWrapper implements MessageUpdateSource {
    /**
     * Delta being applied; it supplies threadKey, messageId, senderId, actorId, actorName,
     * cutoffMillis, expiryMillis and an optional replacementMessage.
     */
    public MessageData delta;

    @Override
    public final DeltaResult getSyncStore() {
        MessageData data = this.delta;
        String currentUser = data.threadKey;
        return new ImmutableSessionState(
                currentUser,
                MessengerHelpers.singletonSetOf(data.messageId, currentUser),
                data.expiryMillis,
                true
        );
    }

    @Override
    public final DeltaSource getDeltaFlow() {
        return this.delta;
    }

    /**
     * Two cases: with a replacement message, the stored message's sender must equal
     * delta.senderId; without one, delta.senderId must equal currentUser. A failed check returns a
     * status result and skips the removal step below.
     */
    @Override
    public final ApplicatorResult fetchSyncState(
            ThreadAttributeBundle threadDeltas,
            String currentUser) {
        if (threadDeltas == null) {
            return Utils.createSixD("FbnDeleteMessageDeltaApplicator", "message not found");
        }
        ThreadState thread = Utils.getThread(this.delta.threadKey, threadDeltas.threads);
        if (thread == null) {
            return Utils.createSixD("FbnDeleteMessageDeltaApplicator", "message not found");
        }
        Map messages = thread.values;
        String messageId = this.delta.messageId;
        AttachmentProto message = (AttachmentProto) messages.get(messageId);
        if (message == null) {
            return Utils.createSixD("FbnDeleteMessageDeltaApplicator", "message not found");
        }
        ApplicatorResult deltas2;
        AttachmentProto messageToRemove = this.delta.replacementMessage;

        if (messageToRemove != null) {
            // The replacement takes the stored message's timestamp text, so both carry the same
            // time.
            MessageBuilder updatedMessage = messageToRemove.toBuilder();
            updatedMessage.setTimestamp(message.getTimestampText());
            messageToRemove = updatedMessage.build();

            if (!Preconditions2.areEqual(message.getSenderId(), this.delta.senderId)) {
                deltas2 = Utils.createSixD("FbnDeleteMessageDeltaApplicator", "message sender does not match delta sender");
            } else {
                // Long.parseLong throws NumberFormatException if the stored timestamp text is not
                // a plain number.
                CacheEntry snapshot = Utils.createRecord(
                        messageToRemove,
                        this.delta.actorId,
                        this.delta.threadKey,
                        this.delta.actorName,
                        new Date(Long.parseLong(message.getTimestampText()))
                );
                // The result lists the removal delta first, then the snapshot of the replacement.
                deltas2 = new ResolvedReplies(Arrays.asList(
                        MessageRemovalDelta.create(this.delta.threadKey, this.delta.messageId),
                        new SnapshotDelta(snapshot, false)
                ));
            }
        } else {
            if (!Preconditions2.areEqual(this.delta.senderId, currentUser)) {
                deltas2 = Utils.createSixD("FbnDeleteMessageDeltaApplicator", "delta sender does not match current user");
            } else {
                deltas2 = new ResolvedReplies(
                        ComposeHelpers.singletonListOf(MessageRemovalDelta.create(this.delta.threadKey, this.delta.messageId))
                );
            }
        }

        // Extra removals are merged only into a successful result; status results are returned
        // unchanged.
        if (deltas2 instanceof ResolvedReplies) {
            List oldMessageRemovals;
            if (messageToRemove != null) {
                oldMessageRemovals = MessageDeleteHelper.instance.removeFromThread(messageToRemove, messageId, messages);
            } else {
                // Without a replacement, an expiry from 1 through cutoff rewrites replies: expiry
                // 500 with cutoff 1000 takes this branch, while expiry 0 or 1500 removes the
                // message id through removeMessages instead.
                long cutoff = this.delta.cutoffMillis;
                ApprovalFields approvalFields = message.approvalFields;
                long expiry = approvalFields.getLongField(-857869776);
                if (1L <= expiry && expiry <= cutoff) {
                    // Replies are the thread's messages whose string field equals the deleted
                    // message's id.
                    Collection replyList = messages.values();
                    AbstractCollection replies2 = CollectionFactory.newCollection();
                    for (Object msg : replyList) {
                        if (Preconditions2.areEqual(((BaseModel2) msg).node.getStringField(734435281), message.getMessageId())) {
                            replies2.add(msg);
                        }
                    }
                    List replies = ListCopier2.copyList(replies2);
                    oldMessageRemovals = replies;
                    Iterator iterator = replies2.iterator();
                    while (iterator.hasNext()) {
                        AttachmentProto reply = Utils.nextMessage(iterator);
                        // Each reply gets a new mentions tree holding the deleted message's id,
                        // its mentions and its expiry timestamp, and the rebuilt reply is appended
                        // to the list that becomes oldMessageRemovals.
                        GraphQLTreeUpdater threadKeyNodeBuilder = Utils.createWrapper("FBMessagingMessage");
                        MentionsBuilder mentionsContent = new MentionsBuilder(threadKeyNodeBuilder)
                              .setStrongId(message.getMessageId());
                        mentionsContent = MentionsBuilder.addMentionsWithMessage(mentionsContent, message, EmptyValues.INSTANCE);
                        mentionsContent.fieldWriter.setValueWithNames(
                                (Long) approvalFields.getLongField(-857869776),
                                "client__expiry_timestamp_ms",
                                "client__expiry_timestamp_ms"
                        );
                        MessageBuilder modifiedMessage = reply.toBuilder();
                        modifiedMessage.setMentions(mentionsContent);
                        AttachmentPayload.appendTo(
                                AttachmentProto.normalize(modifiedMessage.build()),
                                replies);
                    }
                } else {
                    oldMessageRemovals = MessageDeleteHelper.instance.removeMessages(
                            messages, Collections.singleton(messageId));
                }
            }
            // Updates from this step are placed before those already in the result; an empty list
            // leaves the result as it was.
            if (!oldMessageRemovals.isEmpty()) {
                List replies3 = ListUtils.concat(oldMessageRemovals, (Collection) ((ResolvedReplies) deltas2).items);
                deltas2 = new ResolvedReplies(replies3);
            }
        }
        return deltas2;
    }

    @Override
    public final String getTAG() {
        return "FbnDeleteMessageDeltaApplicator";
    }

    /**
     * Does nothing: this applicator reports no completion data.
     */
    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle attributes, MessagingAnalyticsLogger messageCounter, String current, String paths, long starttime) {

    }
}
