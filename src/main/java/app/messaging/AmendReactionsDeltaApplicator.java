/*
 * Applies a reaction change to a message already stored on the device. fetchSyncState finds the
 * thread and message named by the delta and removes the acting user's existing reaction. It can
 * add a new reaction from the delta's text, then emits the rebuilt message record together with a
 * thread delta whose cursor is advanced. getSyncStore asks for the same message and thread keys
 * that fetchSyncState later looks up. A missing bundle, thread or thread value ends in a
 * not-applied result.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class AmendReactionsDeltaApplicator implements MessageUpdateSource {
   public ReactionData delta;
   public BuilderFactory builderFactory;

   @Override
   public ThreadKeyResult getSyncStore() {
      ReactionData delta = this.delta;
      String threadKey = delta.threadKey;
      // Requests both the message key and the thread key, the two records fetchSyncState reads
      // from bundle.values and the thread's attributes.
      Set keys = MessengerHelpers.singletonSetOf(delta.messageKey, threadKey);
      long timestamp = delta.timestamp;
      return new ImmutableSessionState(threadKey, keys, timestamp, false);
   }

   @Override
   public DeltaSource getDeltaFlow() {
      return this.delta;
   }

   @Override
   public String getTAG() {
      return "FbnAmendReactionsDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      CacheEntry record = null;
      if(bundle != null) {
         Map threads = bundle.values;
         ReactionData delta = this.delta;
         ValueWithAttributes thread = Utils.getValueWithAttributes(delta.threadKey, threads);
         if(thread != null) {
            Object threadValue = thread.value;
            if(threadValue != null) {
               String actorId = delta.actorId;
               MessageModel message = (MessageModel)thread.attributes.get(delta.messageKey);
               // A missing actor or message skips the rebuild, but the thread cursor below still
               // advances, so the result then holds only the thread delta.
               if(actorId != null && message != null) {
                  AbstractCollection reactions = message.getReactions();
                  AbstractCollection otherReactions = CollectionFactory.createList();
                  // Each existing reaction's string field 870027937 is passed with actorId to
                  // addIfNotMatching, which decides what goes into otherReactions.
                  for(Object reaction : reactions) {
                     HatchMessageHelpers.addIfNotMatching(((BaseModel2)reaction).fields.getString(870027937), reaction, actorId, otherReactions);
                  }

                  AbstractCollection updatedReactions = ListCopier2.copyOf(otherReactions);
                  // Each kept reaction is rebuilt as a ReactionBuilder, so the list handed to
                  // setReactions is made of builders like newReaction.
                  for(ReactionModel kept : (AbstractCollection<ReactionModel>)otherReactions) {
                     ReactionBuilder entry = ReactionModel.newBuilder();
                     ReactionModel.copyFields(kept.fields, entry, kept);
                     updatedReactions.add(entry);
                  }

                  ReactionData current = this.delta;
                  String text = current.text;
                  ReactionBuilder newReaction = null;
                  // Null or empty text builds no new reaction, and newReaction is still null when
                  // it reaches wrapSingle below. An unrecognised style falls back to
                  // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                  if(text != null && text.length() > 0) {
                     newReaction = ReactionModel.newBuilder();
                     newReaction.setSenderId(actorId);
                     newReaction.setText(text);
                     newReaction.setDirection((TextStyle)EnumHelper.valueOrDefault(current.style, TextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                     newReaction.setTimestamp(current.timestampText);
                  }

                  String messageKey = current.messageKey;
                  String threadKey = current.threadKey;
                  String offlineThreadingId = message.getOfflineThreadingId();
                  Number timestamp = MessageModel.getTimestamp(message);
                  Date date;
                  // The record's date comes from the stored message's timestamp; a message without
                  // one is dated with the current time instead.
                  if(timestamp != null) {
                     long timestampMs = timestamp.longValue();
                     date = new Date(timestampMs);
                  } else {
                     date = new Date();
                  }

                  MessageBuilder builder = message.toBuilder();
                  // The new reaction, if any, is placed ahead of the kept ones.
                  MessageBuilder.setReactions(builder, ListUtils.concat(IterationGuard.wrapSingle(newReaction), updatedReactions));
                  record = Utils.createRecord(builder.build(), messageKey, threadKey, offlineThreadingId, date);
               }

               // The cursor is set to the delta's timestamp before buildDelta, so the thread delta
               // carries that timestamp.
               ThreadSyncState syncState = this.builderFactory.createThreadSyncState(threadValue);
               syncState.cursor = delta.timestamp;
               DeltaPayload deltaPayload = syncState.buildDelta();
               GuardedList updates = ListCopier2.newBoundedList();
               updates.add(new DeltaWrapper(deltaPayload));
               // The message record is added after the thread delta, and only when the rebuild
               // above ran.
               if(record != null) {
                  AttachmentPayload.addPayload(record, updates);
               }

               GuardedList result = ListCopier2.copyOfList(updates);
               return new ResolvedReplies(result);
            }
         }
      }

      return Utils.createNotApplied("FbnAmendReactionsDeltaApplicator", "Thread not available locally");
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }
}
