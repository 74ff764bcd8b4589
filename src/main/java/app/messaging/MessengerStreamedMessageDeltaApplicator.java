/*
 * Turns one chunk of a streamed bot reply into a full message record. fetchSyncState checks the
 * delta's timestamp text and actor, then rejects a chunk whose index is below the fragment_index
 * recorded in the stored message's metadata. It then builds a fresh message from the delta's
 * latest complete text and writes the chunk index back into that metadata for the next comparison.
 * getSyncStore requests the stored message only when a chunk index is set, which is also the only
 * case in which fetchSyncState reads the bundle.
 */
package app.messaging;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessengerStreamedMessageDeltaApplicator implements MessageUpdateSource {
   public Integer chunkIndex;
   public StreamedMessageDelta delta;

   @Override
   public DeltaSource getDeltaFlow() {
      return this.delta;
   }

   @Override
   public String getTAG() {
      return "FbnMessengerStreamedMessageDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      // Any Throwable, including exceptions from parsing, is rethrown unchanged through
      // sneakyThrow.
      try {
         StreamedMessageDelta delta = this.delta;
         String timestampText = delta.timestampText;
         if(timestampText != null) {
            // The text is parsed in base 10; a null text or a null parse result ends in the
            // invalid-timestamp error at the bottom.
            Number timestamp = LongParser.parseLong(timestampText, 10);
            if(timestamp != null) {
               long timestampMs = timestamp.longValue();
               String actorFbid = delta.actorFbid;
               if(actorFbid == null) {
                  return ErrorResultFactory.createError("Streamed message has no actor_fbid", "FbnMessengerStreamedMessageDeltaApplicator");
               }

               Integer chunkIndex = this.chunkIndex;
               String metadata = null;
               if(chunkIndex != null && bundle != null) {
                  Map threads = bundle.values;
                  ValueWithAttributes thread = Utils.getValueWithAttributes(delta.threadKey, threads);
                  if(thread != null) {
                     BaseModel2 existing = (BaseModel2)thread.attributes.get(delta.messageId);
                     if(existing != null) {
                        try {
                           String storedMetadata = existing.fields.getString(-1181644773);
                           if(storedMetadata != null) {
                              JSONObject aiBot = CoroutineUtils.parseJson(storedMetadata).optJSONObject("ai_bot");
                              if(aiBot != null && aiBot.has("fragment_index")) {
                                 int appliedIndex = aiBot.getInt("fragment_index");
                                 // Only a strictly lower index is rejected: with fragment_index 5
                                 // stored, chunk 3 is not applied, while chunk 5 or 6 goes on to
                                 // be rebuilt.
                                 if(chunkIndex.intValue() < appliedIndex) {
                                    return Utils.createNotApplied("FbnMessengerStreamedMessageDeltaApplicator", StringFormatter3.concat(Integer.valueOf(appliedIndex), " is older than the applied chunk ", CollectionFactory.withPrefix(chunkIndex, "Chunk ")));
                                 }
                              }
                           }
                        } catch (JSONException e) {
                           // Unreadable stored metadata does not block applying the chunk.
                        }
                     }
                  }
               }

               // The message is built from scratch from the delta, not from the stored message, so
               // fields held only by the stored copy are not part of this record.
               MessageBuilder builder = MessageModel.newBuilder();
               String messageId = delta.messageId;
               MessageBuilder withSender = MessageBuilder.setMessageKey(builder, messageId).setSenderId(actorFbid);
               String threadKey = delta.threadKey;
               MessageBuilder withTimestamp = withSender.setThreadKey(threadKey).setTimestampText(timestampText);
               String botResponseId = delta.botResponseId;
               GraphQlFieldWriter writer = withTimestamp.writer;
               writer.setValueWithNames(botResponseId, "bot_response_id", "bot_response_id");
               // A null streamComplete counts as complete, so the streaming state is 0 in that
               // case and 1 only when streamComplete is false.
               writer.setValueWithNames(!RuntimeHelpers.booleanOrDefault(this.delta.streamComplete, true) ? 1 : 0, "client__message_streaming_state", "client__message_streaming_state");
               GraphQLTreeUpdater messageContentType = new GraphQLTreeUpdater("MessageContent");
               MessageContentHolder contentItem = new MessageContentHolder(messageContentType);
               MessageContentBuilder contentBuilder = ReplyPayload.forMessage(messageId);
               GraphQLTreeUpdater textContentType = Utils.createWrapper("FBMessageTextContent");
               // The text content is latestCompleteMessage, attached under an FBMessageTextContent
               // wrapper inside the MessageContent holder.
               SimpleStringBuilder.attachString(contentBuilder, new SimpleStringBuilder(textContentType), this.delta.latestCompleteMessage);
               contentItem.setMessageContent(contentBuilder);
               withTimestamp.setContent(contentItem);
               // The chunk index is stored as {"ai_bot":{"fragment_index":n}}, the shape the
               // ordering check above reads back; without a chunk index, null is written instead.
               if(chunkIndex != null) {
                  int index = chunkIndex.intValue();
                  metadata = CoroutineUtils.toJsonString(CollectionFactory.newJsonObject().put("ai_bot", CollectionFactory.newJsonObject().put("fragment_index", index)));
               }

               writer.setValueWithNames(metadata, "readonly_metadata_dataclass", "readonly_metadata_dataclass");
               MessageModel streamedMessage = withTimestamp.build();
               Date date = new Date(timestampMs);
               CacheEntry record = new CacheEntry(streamedMessage, messageId, threadKey, messageId, "", date);
               List updates = Collections.singletonList(new MessageDeltaWrapper(record, true));
               return new ResolvedReplies(updates);
            }
         }

         return ErrorResultFactory.createError("Streamed message has an invalid timestamp", "FbnMessengerStreamedMessageDeltaApplicator");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ThreadKeyResult getSyncStore() {
      // No keys are requested for deltas without a chunk index, since fetchSyncState does not
      // consult stored state for them.
      if(this.chunkIndex == null) {
         return null;
      } else {
         StreamedMessageDelta delta = this.delta;
         String threadKey = delta.threadKey;
         List messageIds = Collections.singletonList(delta.messageId);
         Preconditions2.requireNonNull(threadKey);
         TimedRequest request = new TimedRequest();
         // The request names the thread and lists the one message id whose metadata the ordering
         // check reads.
         request.name = threadKey;
         request.items = messageIds;
         request.extras = null;
         return request;
      }
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast erases T, so the original Throwable propagates as-is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
