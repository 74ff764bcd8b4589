/*
 * Applies one delta that edits a message already stored in a thread, such as a reaction,
 * replacement, fetched attachment, payment status, expiry, view-once action, poll or read-receipt
 * removal. The concrete subclass picks the branch: getThreadSource returns that subclass's delta,
 * and fetchSyncState finds the thread and the message, builds an edited copy, and wraps it in a
 * success or error result. A success becomes two operations, a writer payload for the thread
 * followed by the new message snapshot. Each instanceof chain ends in a cast to ReadReceiptUpdate,
 * so any other subclass gets that branch.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ThreadUpdateFactory implements MessageUpdateSource {
   /**
    * Shared by the reaction, fetched-attachment, payment, expiry and read-receipt branches when
    * ThreadMessage.parseTimestamp returns null. The message carries the raw timestamp string for
    * diagnosis.
    */
   public static ErrorResult4 unparseableTimestampError(ThreadMessage message) {
      return new ErrorResult4(
         StringUtils2.concatStrings("Message to update has an unparseable timestamp: ", message.getTimestampString())
      );
   }

   /**
    * Keeps the message's sender, passes an empty string as the fifth snapshot argument and pairs
    * the snapshot with NoOpFlag.INSTANCE. That outcome is what fetchSyncState later hands to
    * DeltaFlowHelper.applyFlowTo.
    */
   public static SuccessResult2 createUpdate(ThreadMessage message, String threadId, String messageId, long timestampMs) {
      return new SuccessResult2(new MessageSnapshot(message, threadId, messageId, message.getSenderId(), "", new Date(timestampMs)), NoOpFlag.INSTANCE);
   }

   /**
    * Every public method reads ids and timestamps through this lookup, so a new subclass has to be
    * added here and in the store lookup in fetchSyncState.
    */
   private ThreadSource2 getThreadSource() {
      if (this instanceof ReplaceMessageUpdate) {
         return ((ReplaceMessageUpdate)this).replaceDelta;
      } else if (this instanceof FetchedXmaUpdate) {
         return ((FetchedXmaUpdate)this).xmaDelta;
      } else if (this instanceof ReactionUpdate) {
         return ((ReactionUpdate)this).reactionDelta;
      } else if (this instanceof PaymentStatusApplicator) {
         return ((PaymentStatusApplicator)this).paymentStatusDelta;
      } else if (this instanceof ExpiryUpdate) {
         return ((ExpiryUpdate)this).expiryDelta;
      } else if (this instanceof RavenActionUpdate) {
         return ((RavenActionUpdate)this).ravenDelta;
      } else if (this instanceof PollUpdate) {
         return ((PollUpdate)this).pollDelta;
      } else {
         return ((ReadReceiptUpdate)this).deleteDelta;
      }
   }

   @Override
   public ThreadKeyResult getSyncStore() {
      ThreadSource2 source = this.getThreadSource();
      String messageId = source.getMessageId();
      String threadId = source.getSubtitle();
      // The key set is built from the message id and the thread id together, so the session covers
      // both.
      java.util.Set keys = MessengerHelpers.singletonSetOf(messageId, threadId);
      boolean isReadReceipt;
      if (this instanceof ReadReceiptUpdate) {
         isReadReceipt = true;
      } else {
         isReadReceipt = false;
      }

      // The last flag is true only for read-receipt removals.
      return new ImmutableSessionState(threadId, keys, source.getTimestampMs(), isReadReceipt);
   }

   @Override
   public DeltaSource getDeltaFlow() {
      return this.getThreadSource();
   }

   /**
    * Needs a non-null map holding the thread. The thread must hold the message id named by the
    * delta. Each missing piece becomes a FailedUpdate, with code ONE for the thread and TWELVE for
    * the message.
    */
   @Override
   public ApplicatorResult fetchSyncState(MessageMap messageMap, String viewerId) {
      List messageValues = null;
      if (messageMap != null) {
         MessageEntry entry = Utils.getEntryFromMap(this.getThreadSource().getSubtitle(), messageMap.values);
         Object threadValue;
         // The assignment inside the condition captures threadValue. Later it is needed to open
         // the writer and, for read receipts, to fetch the thread snapshot.
         if (entry == null || (threadValue = entry.value) == null) {
            return new FailedUpdate(
               IntConstants.ONE, this.getTAG(), StringUtils2.concatStrings("Thread not available for threadId=", this.getThreadSource().getSubtitle())
            );
         }

         // Within a thread entry, attributes maps message ids to stored messages.
         Map messages = entry.attributes;
         ThreadSource2 source = this.getThreadSource();
         String messageId = source.getMessageId();
         Object messageValue = messages.get(messageId);
         if (messageValue == null) {
            return new FailedUpdate(
               IntConstants.TWELVE, this.getTAG(), StringUtils2.concatFourStrings("Message not available: messageId=", messageId, " in threadId=", source.getSubtitle())
            );
         }

         if (this instanceof ReadReceiptUpdate) {
            // Only read-receipt removal needs every message in the thread, for its unbump fallback
            // below. In other branches messageValues stays null.
            messageValues = ThreadSettingsHelpers.getMapValuesList(messages);
         }

         Object result;
         // Labelled so the view-once branch can leave with a success part way through. Every other
         // branch assigns result and falls out of the block normally.
         buildResult:
         {
            if (this instanceof ReactionUpdate) {
               ReactionUpdate reactionUpdate = (ReactionUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  MessageBuilder builder = message.toBuilder();
                  // Existing reactions are indexed by a node string field. A later reaction with
                  // the same key overwrites an earlier one, and reactions with no key are dropped.
                  AbstractMap reactionsByKey = CoroutineErrors.newHashMap();
                  Iterator reactionIterator = message.getReactions().iterator();

                  while (reactionIterator.hasNext()) {
                     ReactionEntry reaction = ((MediaItem3)reactionIterator.next()).getReaction();
                     String key = reaction.node.getString(-1647400147);
                     if (key != null) {
                        reactionsByKey.put(key, reaction);
                     }
                  }

                  ReactionEntry newReaction = reactionUpdate.reactionDelta.reaction;
                  // A delta reaction with a key replaces the stored one with that key, or removes
                  // it when readIntSettingB returns 0. For example, stored key A plus a delta for
                  // A reading 0 leaves no A, while a reading of 3 stores the delta's entry.
                  if (newReaction != null) {
                     String key = newReaction.node.getString(-1647400147);
                     if (key != null) {
                        if (MessengerUtils.readIntSettingB(newReaction) == 0) {
                           reactionsByKey.remove(key);
                        } else {
                           reactionsByKey.put(key, newReaction);
                        }
                     }
                  }

                  List sortedReactions = RunComparator.sortWithLimit(MapHelpers.valuesOf(reactionsByKey), 26);
                  AbstractCollection reactionRows = ListCopier.copyList(sortedReactions);
                  Iterator sortedIterator = sortedReactions.iterator();

                  // Each sorted reaction becomes a fresh MessagingReactionCount tree. The tree
                  // copies the node's fields, readIntSettingB as the count value and the
                  // viewer_is_reactor boolean.
                  while (sortedIterator.hasNext()) {
                     ReactionCount reactionCount = (ReactionCount)sortedIterator.next();
                     GraphQLTreeUpdater wrapper = Utils.createWrapper("MessagingReactionCount");
                     ReactionCountRow row = new ReactionCountRow(wrapper);
                     GraphQLTreeUpdater countBuilder = new GraphQLTreeUpdater("MessagingReactionCount", 166938806);
                     ElementNode node = reactionCount.node;
                     ApprovalFields.addField(node, countBuilder);
                     MessengerHelpers.setCountValue(countBuilder, MessengerUtils.readIntSettingB(reactionCount));
                     countBuilder.setValue("viewer_is_reactor", ApprovalFields.getBoolean(node, -2042105382));
                     ElementNode tree = countBuilder.buildTree();
                     row.setReactionCount(new ReactionCount(tree));
                     reactionRows.add(row);
                  }

                  MessageBuilder.setReactions(builder, reactionRows);
                  ThreadMessage updated = builder.build();
                  ReactionData2 delta = reactionUpdate.reactionDelta;
                  // The ids come from the delta rather than from the edited message.
                  result = createUpdate(updated, delta.threadId, delta.messageId, timestampMs);
               } else {
                  result = unparseableTimestampError(message);
               }
            } else if (this instanceof ReplaceMessageUpdate) {
               ReplaceMessageUpdate replaceUpdate = (ReplaceMessageUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               // The stored message here supplies only the timestamp. The new record is built from
               // the delta's message, ids and text.
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  String threadId = replaceUpdate.replaceDelta.threadId;
                  String replacedMessageId = replaceUpdate.replaceDelta.messageId;
                  String messageText = replaceUpdate.replaceDelta.messageText;
                  String text;
                  // A null replacement text becomes an empty string, so the record never gets null
                  // text.
                  if (messageText == null) {
                     text = "";
                  } else {
                     text = messageText;
                  }

                  result = new SuccessResult2(Utils.createRecord(replaceUpdate.replaceDelta.message, threadId, replacedMessageId, text, new Date(timestampMs)), NoOpFlag.INSTANCE);
               } else {
                  result = new ErrorResult4(
                     StringUtils2.concatStrings("Message to replace has an unparseable timestamp: ", message.getTimestampString())
                  );
               }
            } else if (this instanceof FetchedXmaUpdate) {
               FetchedXmaUpdate xmaUpdate = (FetchedXmaUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  MessageBuilder builder = message.toBuilder();
                  // The payment and expiry branches below follow the same pattern: set one
                  // client-side field on a copy of the message and keep its ids and parsed
                  // timestamp.
                  builder.fieldBuilder.setValueWithNames(xmaUpdate.xmaDelta.dataClass, "client__fetched_xma_dataclass", "client__fetched_xma_dataclass");
                  ThreadMessage updated = builder.build();
                  result = createUpdate(updated, updated.getThreadId(), updated.getMessageId(), timestampMs);
               } else {
                  result = unparseableTimestampError(message);
               }
            } else if (this instanceof PaymentStatusApplicator) {
               PaymentStatusApplicator paymentUpdate = (PaymentStatusApplicator)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  MessageBuilder builder = message.toBuilder();
                  builder.fieldBuilder.setValueWithNames(paymentUpdate.paymentStatusDelta.status, "client__payment_status", "client__payment_status");
                  ThreadMessage updated = builder.build();
                  result = createUpdate(updated, updated.getThreadId(), updated.getMessageId(), timestampMs);
               } else {
                  result = unparseableTimestampError(message);
               }
            } else if (this instanceof ExpiryUpdate) {
               ExpiryUpdate expiryUpdate = (ExpiryUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  MessageBuilder builder = message.toBuilder();
                  builder.fieldBuilder.setValueWithNames(expiryUpdate.expiryDelta.expiryTimestamp, "client__expiry_timestamp_ms", "client__expiry_timestamp_ms");
                  ThreadMessage updated = builder.build();
                  result = createUpdate(updated, updated.getThreadId(), updated.getMessageId(), timestampMs);
               } else {
                  result = unparseableTimestampError(message);
               }
            } else if (this instanceof RavenActionUpdate) {
               RavenActionUpdate ravenUpdate = (RavenActionUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               // The error text is narrowed as checks pass: wrong viewer, then not view-once
               // media, then a bad timestamp or an unsupported action. Whichever text was set last
               // is reported if no success breaks out of the block.
               String error = "Raven action belongs to another viewer";
               // A null viewerId never matches, so the action is rejected as belonging to another
               // viewer.
               if (viewerId != null && viewerId.equals(ravenUpdate.ravenDelta.otherMessageId)) {
                  AttachmentHolder holder = message.getAttachmentHolder();
                  error = "Raven action target is not View Once media";
                  // The message counts as view-once media only when it has an attachment holder
                  // whose content has a primary or secondary payload.
                  if (holder != null) {
                     ReplyPayload content = holder.getContent();
                     if (content.getPrimaryPayload() != null || content.getSecondaryPayload() != null) {
                        Number timestamp = ThreadMessage.parseTimestamp(message);
                        if (timestamp != null) {
                           long timestampMs = timestamp.longValue();
                           int ordinal = ravenUpdate.ravenDelta.action.ordinal();
                           EphemeralMediaState2 state;
                           // The mapping uses enum ordinals: 3 gives SEEN and 1 gives REPLAYED.
                           // Reordering the action enum's constants would silently change this
                           // mapping.
                           if (ordinal == 3) {
                              state = EphemeralMediaState2.SEEN;
                           } else if (ordinal == 1) {
                              state = EphemeralMediaState2.REPLAYED;
                           } else {
                              state = null;
                           }

                           if (state != null) {
                              MessageBuilder builder = message.toBuilder();
                              GraphQlFieldWriter fields = builder.fieldBuilder;
                              fields.setEnumWithNames(state, "ephemeral_media_state", "ephemeral_media_state");
                              Long seenTimestampMs = ravenUpdate.ravenDelta.seenTimestampMs;
                              // The viewer-seen timestamp is written only when the delta carries
                              // one. Otherwise any stored value is left as it was.
                              if (seenTimestampMs != null) {
                                 fields.setValueWithNames(
                                    BoxingUtils.unwrapLong(seenTimestampMs),
                                    "ephemeral_media_viewer_seen_timestamp_ms",
                                    "ephemeral_media_viewer_seen_timestamp_ms"
                                 );
                              }

                              ThreadMessage updated = builder.build();
                              // The third argument comes from the delta's threadKey, not from the
                              // updated message.
                              result = createUpdate(updated, updated.getThreadId(), ravenUpdate.ravenDelta.threadKey, timestampMs);
                              break buildResult;
                           }

                           error = StringConcat.concatValue("Unsupported Raven action: ", ravenUpdate.ravenDelta.action);
                        } else {
                           error = "View Once message has an invalid timestamp";
                        }
                     }
                  }
               }

               result = new ErrorResult4(error);
            } else if (this instanceof PollUpdate) {
               PollUpdate pollUpdate = (PollUpdate)this;
               // A poll reads its timestamp through the onFailed function applied to the stored
               // value and parses it in base 10. A null at either step throws instead of returning
               // an error result as the other branches do.
               String timestampString = (String)((RetryPolicy5)pollUpdate.onFailed).invoke(messageValue);
               if (timestampString == null) {
                  throw CollectionUtils2.createException("Poll message to update has an invalid timestamp");
               }

               Number timestamp = LongParser.parseNumber(timestampString, 10);
               if (timestamp == null) {
                  throw CollectionUtils2.createException("Poll message to update has an invalid timestamp");
               }

               long timestampMs = timestamp.longValue();
               String threadId = pollUpdate.pollDelta.threadId;
               String pollMessageId = pollUpdate.pollDelta.messageId;
               // The fourth record argument is whatever onUpdated returns for the stored value.
               String senderValue = (String)((RetryPolicy5)pollUpdate.onUpdated).invoke(messageValue);
               result = new SuccessResult2(Utils.createRecord(pollUpdate.pollDelta.message, threadId, pollMessageId, senderValue, new Date(timestampMs)), NoOpFlag.INSTANCE);
            } else {
               ReadReceiptUpdate receiptUpdate = (ReadReceiptUpdate)this;
               ThreadMessage message = (ThreadMessage)messageValue;
               Number timestamp = ThreadMessage.parseTimestamp(message);
               if (timestamp != null) {
                  long timestampMs = timestamp.longValue();
                  Iterator receiptIterator = message.getReadReceipts().iterator();

                  ReactionEntry viewerReceipt;
                  // Finds the first read receipt whose node field equals the delta's viewerId, or
                  // null if there is none. Only this first match feeds the unbump fallback.
                  while (true) {
                     if (!receiptIterator.hasNext()) {
                        viewerReceipt = null;
                        break;
                     }

                     Object candidate = receiptIterator.next();
                     if (Preconditions2.areEqual(((ReactionEntry)candidate).node.getString(870027937), receiptUpdate.deleteDelta.viewerId)) {
                        viewerReceipt = (ReactionEntry)candidate;
                        break;
                     }
                  }

                  ArrayList remainingReceipts = CollectionUtils2.newArrayList();
                  // Keeps only receipts whose field differs from the viewerId, so every receipt
                  // for that viewer is removed, duplicates included.
                  for (Object receipt : message.getReadReceipts()) {
                     InternalHelpers.addIfNotEqual(((ReactionEntry)receipt).node.getString(870027937), receiptUpdate.deleteDelta.viewerId, receipt, remainingReceipts);
                  }

                  AbstractCollection receiptBuilders = ListCopier.copyList(remainingReceipts);
                  Iterator remainingIterator = remainingReceipts.iterator();

                  // Each kept receipt is rebuilt through its field builder before being set on the
                  // message copy.
                  while (remainingIterator.hasNext()) {
                     GraphQlFieldWriter receiptFields = AtomicFlags.nextAtomicFlag(remainingIterator).toFieldBuilder();
                     receiptBuilders.add(new AttachmentBuilder3(receiptFields));
                  }

                  MessageBuilder builder = message.toBuilder();
                  MessageBuilder.setReadReceipts(builder, receiptBuilders);
                  ThreadMessage updated = builder.build();
                  ReadReceiptData delta = receiptUpdate.deleteDelta;
                  // The record receives the delta's messageId and threadKey in that order, plus
                  // the original sender and the parsed timestamp.
                  MessageSnapshot snapshot = Utils.createRecord(updated, delta.messageId, delta.threadKey, message.getSenderId(), new Date(timestampMs));
                  Number unbumpTimestamp = receiptUpdate.deleteDelta.unbumpTimestampMs;
                  UpdateOutcome outcome;
                  computeOutcome:
                  {
                     long unbumpTimestampMs;
                     useTimestamp:
                     {
                        // An explicit unbumpTimestampMs always yields a RetryPolicy3 with that
                        // value. Without one, RetryPolicy3 is produced only when all of these
                        // hold: a viewer receipt was found, its timestamp parses, the thread's
                        // messages were loaded and give at least one timestamp, and the stored
                        // thread snapshot's timestamp equals the receipt's. Any miss gives
                        // NoOpFlag.
                        if (unbumpTimestamp == null) {
                           // Without an explicit timestamp, fall back to the newest message when the removed receipt was the thread's latest.
                           if (viewerReceipt != null) {
                              String receiptTimestampString = viewerReceipt.node.getString(-409877563);
                              if (receiptTimestampString != null) {
                                 Number receiptTimestamp = LongParser.parseNumber(receiptTimestampString, 10);
                                 if (receiptTimestamp != null) {
                                    long receiptTimestampMs = receiptTimestamp.longValue();
                                    if (messageValues != null) {
                                       ArrayList timestamps = CollectionUtils2.newArrayList();
                                       Iterator valueIterator = messageValues.iterator();

                                       while (valueIterator.hasNext()) {
                                          ListUtils2.addToList(Utils.nextAttachment(valueIterator).getTimestampText(), timestamps);
                                       }

                                       // For example, a receipt time of 1000, a snapshot time of
                                       // 1000 and a first collected message time of 900 give
                                       // RetryPolicy3(900, TWELVE). If the snapshot time is 1200,
                                       // the result is NoOpFlag instead.
                                       Number latestTimestamp = (Number)ListQueries.firstOrNull(timestamps);
                                       if (latestTimestamp != null) {
                                          unbumpTimestampMs = latestTimestamp.longValue();
                                          if (receiptUpdate.store.fetchSnapshot(threadValue).timestampMs == receiptTimestampMs) {
                                             break useTimestamp;
                                          }
                                       }
                                    }
                                 }
                              }
                           }

                           outcome = NoOpFlag.INSTANCE;
                           break computeOutcome;
                        }

                        unbumpTimestampMs = unbumpTimestamp.longValue();
                     }

                     outcome = new RetryPolicy3(unbumpTimestampMs, IntConstants.TWELVE);
                  }

                  result = new SuccessResult2(snapshot, outcome);
               } else {
                  result = unparseableTimestampError(message);
               }
            }
         }

         // Only SuccessResult2 is accepted as a success. Any other ResultWrapper3 throws an
         // illegal-state error.
         if (result instanceof ResultWrapper3) {
            ResultBase resultBase = (ResultBase)result;
            if (!(resultBase instanceof SuccessResult2)) {
               throw CoroutineErrors.createIllegalState();
            }

            SuccessResult2 success = (SuccessResult2)resultBase;
            UpdateOutcome outcome = success.target;
            ThreadKey store;
            // The view-once and poll updates keep their writer source in a field named threadKey.
            // The other subclasses keep it in store.
            if (this instanceof ReactionUpdate) {
               store = ((ReactionUpdate)this).store;
            } else if (this instanceof ReplaceMessageUpdate) {
               store = ((ReplaceMessageUpdate)this).store;
            } else if (this instanceof FetchedXmaUpdate) {
               store = ((FetchedXmaUpdate)this).store;
            } else if (this instanceof PaymentStatusApplicator) {
               store = ((PaymentStatusApplicator)this).store;
            } else if (this instanceof ExpiryUpdate) {
               store = ((ExpiryUpdate)this).store;
            } else if (this instanceof RavenActionUpdate) {
               store = ((RavenActionUpdate)this).threadKey;
            } else if (this instanceof PollUpdate) {
               store = ((PollUpdate)this).threadKey;
            } else {
               store = ((ReadReceiptUpdate)this).store;
            }

            // Order matters: the thread payload comes first and the message snapshot second. The
            // payload's timestamp is the delta source's timestamp, not the message's, and the
            // branch's outcome is applied to it before build.
            DeltaOperation[] operations = new DeltaOperation[2];
            DeltaWriter writer = store.openWriter(threadValue);
            writer.setTimestampMs(this.getThreadSource().getTimestampMs());
            DeltaFlowHelper.applyFlowTo(writer, outcome);
            DeltaPayload payload = writer.build();
            operations[0] = new DeltaPayloadWrapper(payload, false);
            MessageSnapshot snapshot = success.source;
            AttachmentPayload attachment = new AttachmentPayload();
            attachment.snapshot = snapshot;
            operations[1] = attachment;
            return new DeltaApplicator(Arrays.asList(operations));
         }

         // Whatever is neither a success nor an ErrorResult4 throws here, so each branch must
         // yield one of those two.
         if (!(result instanceof ErrorResult4)) {
            throw CoroutineErrors.createIllegalState();
         }

         return ErrorResult4.fromFailure(this, result);
      } else {
         // A null map is reported just like a missing thread, with code ONE.
         return new FailedUpdate(
            IntConstants.ONE, this.getTAG(), StringUtils2.concatStrings("Thread not available for threadId=", this.getThreadSource().getSubtitle())
         );
      }
   }

   /**
    * Completion needs no follow-up for these updates, so this is empty.
    */
   @Override
   public void reportSyncCompletion(MessageMap messageMap, MessageCache2 messageCache, String firstId, String secondId, long timestamp) {
   }
}
