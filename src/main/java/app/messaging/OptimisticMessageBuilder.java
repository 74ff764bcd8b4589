/*
 * Rebuilds the stored payloads that belong to one message id. Each value of the messages map with
 * eligible metadata whose string field equals messageId is copied into a builder, given a fresh
 * mentions builder and appended to the result. With isConfirmed true, the mentions builder only
 * sets client__confirmed_absent, and payloads already having the checked field are skipped;
 * otherwise it carries the message id, sender id, timestamp and, when given, the reply content.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class OptimisticMessageBuilder {
    public static final ArrayList buildMessageList(ReplyPayload replyPayload, String messageId, String senderId, Map messages, long timestampMs, boolean isConfirmed) {
        GraphQlFieldWriter writer;
        Preconditions2.checkParameterIsNotNull(messageId);
        Preconditions2.checkNotNullParameter(senderId);
        ArrayList result = CollectionFactory.newArrayList();
        // Walks the map's values only; the keys play no part in matching.
        Iterator valuesIterator = CollectionFactory.iteratorOf(messages);
        while (valuesIterator.hasNext()) {
            AttachmentPayload nextValue = (AttachmentPayload) RuntimeHelpers.nextValue(valuesIterator);
            MessageMetadata messageMetadata = nextValue.getMetadata();
            // Payloads without metadata, or whose metadata fails the eligibility check, are
            // ignored.
            if (messageMetadata != null && MessageFilters.isEligible(messageMetadata)) {
                ElementNode fields = messageMetadata.fields;
                if (messageId.equals(fields.getStringField(-1690722221))) {
                    // Confirmed payloads that already carry this field are left out of the result;
                    // unconfirmed matches are always rebuilt.
                    if (!isConfirmed || !fields.hasField(-1607407868)) {
                        MessageBuilder attachmentBuilder = nextValue.toBuilder();
                        MentionsBuilder mentionsBuilder;
                        if (isConfirmed) {
                            MentionsBuilder filterBuilder = MessageFilters.createFilterBuilder(messageId);
                            Boolean trueValue = CollectionFactory.trueValue();
                            writer = filterBuilder.writer;
                            writer.setValueWithNames(trueValue, "client__confirmed_absent", "client__confirmed_absent");
                            mentionsBuilder = filterBuilder;
                        } else {
                            GraphQLTreeUpdater propertyUpdater = Utils.createWrapper("FBMessagingMessage");
                            MentionsBuilder mentionsBuilder2 = new MentionsBuilder(propertyUpdater).setStrongId(messageId).addMentions(EmptyList.INSTANCE);
                            Preconditions2.checkNotNullExpressionValue(messageId);
                            GraphQlFieldWriter graphQLWriter = mentionsBuilder2.writer;
                            graphQLWriter.setValueWithNames(messageId, "message_id", "message_id");
                            Preconditions2.checkNotNullExpressionValue(senderId);
                            graphQLWriter.setValueWithNames(senderId, "sender_fbid", "sender_fbid");
                            // The timestamp is written as its decimal string, for example 42
                            // becomes "42".
                            String valueOf = String.valueOf(timestampMs);
                            Preconditions2.checkNotNullExpressionValue(valueOf);
                            graphQLWriter.setValueWithNames(valueOf, "timestamp_ms", "timestamp_ms");
                            // Reply content is attached only when a replyPayload is passed;
                            // otherwise the mentions builder has none.
                            if (replyPayload != null) {
                                GraphQLTreeUpdater contentUpdater = Utils.createWrapper("MessageContent");
                                MessageContentHolder messageContentHolder = new MessageContentHolder(contentUpdater);
                                messageContentHolder.setIsMessageContent(replyPayload);
                                mentionsBuilder2.setContent(messageContentHolder);
                            }
                            mentionsBuilder = mentionsBuilder2;
                        }
                        attachmentBuilder.setMentionsBuilder(mentionsBuilder);
                        // The message id is set only when this field is absent, so an existing
                        // value is kept.
                        if (nextValue.attachmentFields.getField(734435281) == null) {
                            attachmentBuilder.setMessageId(messageId);
                        }
                        // Results follow the map's iteration order; the list is empty when no
                        // value matches.
                        MessageListAppender.append(AttachmentPayload.fromBuilder(attachmentBuilder.build()), result);
                    }
                }
            }
        }
        return result;
    }
}
