/*
 * Applies a supplementary payload to a message already stored in the thread and chooses what to
 * change from the payload's content. The bytes are first parsed as a MessageApplication. A
 * consumer-message sub-protocol carrying a reaction replaces the owner's matching reaction, and
 * one carrying an edit extends the edit history and swaps in the new text. Every other case,
 * including parse failures, reads the bytes again as the ARMADILLO sub-protocol to update
 * attachments, intervention type, text content or primary status. A missing bundle, thread or
 * message gives a not-applied result.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$EditMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SupplementMessageDeltaApplicator implements MessageUpdateSource {
   public MessageDelta delta;

   @Override
   public DeltaSource getDeltaFlow() {
      return this.delta;
   }

   @Override
   public String getTAG() {
      return "FbnSupplementMessageDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      AbstractCollection results = CollectionFactory.createList();
      // Set only by the ARMADILLO path when the payload yields a status; while it is null the
      // stored status field is left as it is.
      Integer primaryStatus = null;
      if(bundle != null) {
         Map threads = bundle.values;
         MessageDelta delta = this.delta;
         ValueWithAttributes thread = Utils.getValueWithAttributes(delta.threadKey, threads);
         if(thread != null) {
            Map messages = thread.attributes;
            String messageKey = delta.messageKey;
            MessageModel message = (MessageModel)messages.get(messageKey);
            if(message != null) {
               // These bytes may be parsed twice: once for the consumer path and, on fallback,
               // again for the ARMADILLO path.
               byte[] payloadBytes = delta.payload;
               // break fallback leaves the consumer parsing and continues at the ARMADILLO
               // section; break built skips to the shared build and reply collection; break
               // applied skips past both, so the reaction path adds only its own record.
               applied: {
                  MessageBuilder builder;
                  built: {
                     // Consumer payloads carry reactions (case 16) and edits (case 19); anything else is read as an Armadillo payload.
                     fallback: {
                        ConsumerApplicationOuterClass$ConsumerApplication$Content content;
                        try {
                           // A missing payload_ is replaced by the default instance, so
                           // getSubProtocol runs on that instance instead of on null.
                           MsgApplication$MessageApplication$Payload messagePayload = ((MsgApplication$MessageApplication)ProtoParser2.parseMessage(MsgApplication$MessageApplication.DEFAULT_INSTANCE, payloadBytes)).payload_;
                           MsgApplication$MessageApplication$SubProtocolPayload subProtocol = (messagePayload == null ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE : messagePayload).getSubProtocol();
                           Preconditions2.checkNotNull(subProtocol);
                           if(subProtocol.getProtocolType() != PayloadType.CONSUMER_MESSAGE) {
                              break fallback;
                           }

                           ConsumerApplicationOuterClass$ConsumerApplication$Payload consumerPayload = ((ConsumerApplicationOuterClass$ConsumerApplication)ProtoParser2.parseMessageAlt(subProtocol.getConsumerMessage().payload_, ConsumerApplicationOuterClass$ConsumerApplication.DEFAULT_INSTANCE)).getPayload();
                           // Only payloadCase_ 1 with content is handled here; other payload cases
                           // fall back.
                           if(consumerPayload == null || consumerPayload.payloadCase_ != 1) {
                              break fallback;
                           }

                           content = consumerPayload.getContent();
                           if(content == null) {
                              break fallback;
                           }
                        } catch (Exception e) {
                           // A parse or access exception is not reported as an error; the same
                           // bytes are tried as an ARMADILLO payload instead.
                           break fallback;
                        }

                        int contentCase = content.contentCase_;
                        if(contentCase == 16) {
                           ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reaction = content.getReactionMessage();
                           // A null reaction message leaves the fallback block normally and
                           // reaches the ARMADILLO section.
                           if(reaction != null) {
                              MessageBuilder reactionBuilder = message.toBuilder();
                              String groupingKey;
                              // Bit 4 of bitField0_ marks groupingKey_ as present; without it the
                              // grouping key is null.
                              if((reaction.bitField0_ & 4) != 0) {
                                 groupingKey = reaction.groupingKey_;
                              } else {
                                 groupingKey = null;
                              }

                              AbstractCollection reactions = message.getReactions();
                              AbstractCollection keptReactions = CollectionFactory.createList();
                              for(Object existing : reactions) {
                                 FieldValues fields = ((BaseModel2)existing).fields;
                                 // An existing reaction is dropped only when its field 870027937
                                 // equals the delta's ownerId and its field -984915090 equals
                                 // groupingKey. For example, with owner A and key g, A's reaction
                                 // with key g is removed, while A's reaction with key h and B's
                                 // reaction with key g stay.
                                 if(Preconditions2.areEqual(fields.getString(870027937), this.delta.ownerId) && Preconditions2.areEqual(fields.getString(-984915090), groupingKey)) {
                                    continue;
                                 }

                                 keptReactions.add(existing);
                              }

                              AbstractCollection updatedReactions = ListCopier2.copyOf(keptReactions);
                              // Kept reactions are rebuilt as builders, with their grouping key
                              // and offline threading id copied over.
                              for(ReactionModel kept : (AbstractCollection<ReactionModel>)keptReactions) {
                                 ReactionBuilder entry = ReactionModel.newBuilder();
                                 FieldValues fields = kept.fields;
                                 ReactionModel.copyFields(fields, entry, kept);
                                 entry.setGroupingKey(fields.getString(-984915090));
                                 long storedThreadingId = fields.getLong(-349148143);
                                 Long offlineThreadingId = storedThreadingId;
                                 // A stored threading id of 0 is written back as null.
                                 if(storedThreadingId == 0L) {
                                    offlineThreadingId = null;
                                 }

                                 entry.setOfflineThreadingId(offlineThreadingId);
                                 updatedReactions.add(entry);
                              }

                              // Bit 2 with non-null text_ adds a reaction; without them the update
                              // only removes the owner's matching reaction. The new reaction's
                              // timestamp is the delta's timestampMs as a decimal string.
                              if((reaction.bitField0_ & 2) != 0 && reaction.text_ != null) {
                                 ReactionBuilder newReaction = ReactionModel.newBuilder();
                                 MessageDelta current = this.delta;
                                 newReaction.setSenderId(current.ownerId);
                                 newReaction.setText(reaction.text_);
                                 newReaction.setDirection(AttachmentDirection.fromStyle(reaction.style_));
                                 newReaction.setTimestamp(String.valueOf(current.timestampMs));
                                 newReaction.setGroupingKey(groupingKey);
                                 newReaction.setOfflineThreadingId(LongParser.parseLongOrNull(current.offlineThreadingId));
                                 // The new reaction is prepended, so it comes first in the list.
                                 updatedReactions = ListUtils.prepend(newReaction, updatedReactions);
                              }

                              MessageBuilder.setReactions(reactionBuilder, updatedReactions);
                              // For a reaction only this message's record is added, with no reply
                              // updates.
                              AttachmentPayload.addPayload(MessageModel.toRecord(reactionBuilder.build()), results);
                              break applied;
                           }
                        } else if(contentCase == 19) {
                           ConsumerApplicationOuterClass$ConsumerApplication$EditMessage edit = content.getEditMessage();
                           if(edit != null) {
                              builder = message.toBuilder();
                              List edits;
                              // On the first edit the history is seeded with the message as it
                              // stood, with its text, timestamp text and offline threading id, so
                              // the original is kept; a first edit yields [new edit, original].
                              if(message.getEdits().isEmpty()) {
                                 EditBuilder original = EditModel.newBuilder();
                                 ContentHolder holder = message.getContentHolder();
                                 TextContent textContent;
                                 String originalText;
                                 if(holder != null && (textContent = holder.getContent().getTextContent()) != null) {
                                    originalText = FieldValues.getText(textContent);
                                 } else {
                                    originalText = null;
                                 }

                                 original.setText(originalText);
                                 original.setTimestamp(message.getTimestampText());
                                 original.setOfflineThreadingId(message.getOfflineThreadingId());
                                 edits = Collections.singletonList(original);
                              } else {
                                 // Later edits keep the existing history, which is copied entry by
                                 // entry through EditModel.addCopy.
                                 AbstractCollection previousEdits = message.getEdits();
                                 ArrayList copiedEdits = ListCopier2.copyOf(previousEdits);
                                 edits = copiedEdits;
                                 Iterator iterator = previousEdits.iterator();
                                 while(iterator.hasNext()) {
                                    EditModel.addCopy(copiedEdits, iterator);
                                 }
                              }

                              EditBuilder newEdit = EditModel.newBuilder();
                              Common$MessageText editText = edit.message_;
                              // A missing message_ is read through the default instance, whose
                              // text_ becomes the edit's text.
                              newEdit.setText((editText == null ? Common$MessageText.DEFAULT_INSTANCE : editText).text_);
                              MessageDelta current = this.delta;
                              newEdit.setTimestamp(String.valueOf(current.timestampMs));
                              newEdit.setOfflineThreadingId(current.offlineThreadingId);
                              // The new edit is prepended, so the history runs newest first.
                              MessageBuilder.setEdits(builder, ListUtils.prepend(newEdit, edits));
                              E2eeContentBuilder contentBuilder = E2eeContentBuilder.INSTANCE;
                              ContentHolder holder = message.getContentHolder();
                              // Without a content holder, null is passed as the previous content.
                              ReplyPayload previousContent = holder != null ? holder.getContent() : null;
                              String messageId = message.getMessageId();
                              Common$MessageText newText = edit.message_;
                              String text = (newText == null ? Common$MessageText.DEFAULT_INSTANCE : newText).text_;
                              Preconditions2.checkNotNull(text);
                              // The displayed content is rebuilt from the previous content, the
                              // message id and the edited text.
                              builder.setContent(contentBuilder.buildContentFromMessage(previousContent, messageId, text));
                              break built;
                           }
                        }
                     }

                     // The bytes are parsed again rather than reusing the first parse; a
                     // sub-protocol other than ARMADILLO, or any exception, leaves armadillo null,
                     // and null is still passed to the helpers below.
                     ArmadilloApplication$Armadillo armadillo;
                     try {
                        MsgApplication$MessageApplication$Payload messagePayload = ((MsgApplication$MessageApplication)ProtoParser2.parseMessage(MsgApplication$MessageApplication.DEFAULT_INSTANCE, payloadBytes)).payload_;
                        MsgApplication$MessageApplication$SubProtocolPayload subProtocol = (messagePayload == null ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE : messagePayload).getSubProtocol();
                        Preconditions2.checkNotNull(subProtocol);
                        if(subProtocol.getProtocolType() == PayloadType.ARMADILLO) {
                           armadillo = (ArmadilloApplication$Armadillo)ProtoParser2.parseMessageAlt(subProtocol.getArmadillo().payload_, ArmadilloApplication$Armadillo.DEFAULT_INSTANCE);
                        } else {
                           armadillo = null;
                        }
                     } catch (Exception e) {
                        armadillo = null;
                     }

                     List attachments = ArmadilloHelpers.getAttachments(armadillo);
                     Integer interventionType = ArmadilloHelpers.getInterventionType(armadillo);
                     // With no attachments and no intervention type, only text content and primary
                     // status can change; otherwise the other branch updates attachments and
                     // intervention type and leaves content and status as stored.
                     if(attachments.isEmpty() && interventionType == null) {
                        E2eeContent armadilloContent;
                        if(armadillo != null) {
                           ArmadilloApplication$Armadillo$Payload armadilloPayload = armadillo.payload_;
                           if(armadilloPayload == null && (armadilloPayload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE) == null) {
                              armadilloContent = null;
                           } else {
                              ArmadilloApplication$Armadillo$Content armadilloMessage = armadilloPayload.getContent();
                              // Content is replaced only for content case 14 with a content
                              // message present; any other case keeps the stored content.
                              if(armadilloMessage != null && armadilloMessage.contentCase_ == 14 && armadilloMessage.getContentMessage() != null) {
                                 armadilloContent = E2eeContentBuilder.INSTANCE.buildContent(armadillo, null, message.getMessageId(), null, null);
                              } else {
                                 armadilloContent = null;
                              }
                           }
                        } else {
                           armadilloContent = null;
                        }

                        // The helper is told whether the delta's owner is the viewer.
                        Number status = ArmadilloHelpers.getPrimaryStatus(armadillo, Preconditions2.areEqual(delta.ownerId, viewerId));
                        if(status != null) {
                           int statusValue = status.intValue();
                           // The status never moves backward: a stored 3 with a payload status of
                           // 2 keeps 3, while a payload status of 4 gives 4.
                           primaryStatus = Math.max(message.fields.getInt(-1150854437), statusValue);
                        }

                        builder = message.toBuilder();
                        if(armadilloContent != null) {
                           builder.setContent(armadilloContent);
                        }

                        if(primaryStatus != null) {
                           Integer statusField = CoroutineUtils.toInteger(primaryStatus);
                           GraphQlFieldWriter writer = builder.writer;
                           String fieldName = "client__visual_message_primary_status";
                           writer.setValueWithNames(statusField, fieldName, fieldName);
                        }
                     } else {
                        builder = message.toBuilder();
                        // An empty attachment list keeps the stored attachments; a non-empty list
                        // is built with the message's identifier.
                        if(!attachments.isEmpty()) {
                           builder.setAttachments(AttachmentListBuilder.build(FieldValues.getIdentifier(message.fields), attachments));
                        }

                        if(interventionType != null) {
                           GraphQlFieldWriter writer = builder.writer;
                           String fieldName = "client__attachment_intervention_type";
                           writer.setValueWithNames(interventionType, fieldName, fieldName);
                        }
                     }
                  }

                  // Edits and ARMADILLO updates both end here: the record comes first, followed by
                  // whatever ReplyUpdates derives from the updated message, its key and the
                  // thread's messages.
                  MessageModel updated = builder.build();
                  AttachmentPayload.addPayload(MessageModel.toRecord(updated), results);
                  results.addAll(ReplyUpdates.INSTANCE.collectUpdates(updated, messageKey, messages));
               }

               return new ResolvedReplies(results);
            }
         }
      }

      return Utils.createNotApplied("FbnSupplementMessageDeltaApplicator", "message not found");
   }

   @Override
   public ThreadKeyResult getSyncStore() {
      // Requests the message and thread keys, the same two lookups fetchSyncState makes.
      MessageDelta delta = this.delta;
      String messageKey = delta.messageKey;
      String threadKey = delta.threadKey;
      long timestamp = delta.timestamp;
      Set keys = MessengerHelpers.singletonSetOf(messageKey, threadKey);
      return new ImmutableSessionState(threadKey, keys, timestamp, true);
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }
}
