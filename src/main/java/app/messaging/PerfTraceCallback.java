/*
 * caseIndex selects one of eight actions, each reading owner, tag, extra and timestamp as the
 * types that case needs. Case 0 posts a byte send to a handler and case 1 delivers a transcription
 * result. Case 2 inserts or updates a pending message in a map, and case 3 issues a mailbox
 * request for a thread. Case 4 passes loaded items to a fetcher, and case 5 caches a chosen
 * gallery item. Cases 6 and the default write PERF_SEGMENT or PERF_STATE metric rows. Every path
 * returns Unit.
 */
package app.messaging;

import android.os.Handler;
import com.facebook.msys.mca.MailboxFutureImpl;

import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseCalVoiceTranscriber;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerfTraceCallback extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object owner;
   public final String tag;
   public final Object extra;
   public final long timestamp;

   public PerfTraceCallback(Object owner, Object extra, String tag, int caseIndex, long timestamp) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.tag = tag;
      this.extra = extra;
      this.timestamp = timestamp;
      super(1);
   }

   @Override
public Object invoke(Object p1) {
      switch (this.caseIndex) {
         case 0: {
            byte[] payload = (byte[])p1;
            BinaryMessageSender sender = (BinaryMessageSender)this.owner;
            Handler handler = sender.handler;
            // The send is posted to the sender's Handler, so it runs on that handler's looper
            // thread and not on the caller's.
            handler.post(new SendBytesTask(sender, this.tag, payload, (byte[])this.extra, this.timestamp));
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String)p1;
            HomebaseCalVoiceTranscriber transcriber = (HomebaseCalVoiceTranscriber)this.owner;
            TranscriptionCallback callback = (TranscriptionCallback)this.extra;
            // A result for a request id that is no longer current is passed on as null.
            String result = transcriber.requestId.get() != this.timestamp ? null : text;
            // The request is finished for this tag before delivery, including when the result was
            // replaced by null.
            HomebaseCalVoiceTranscriber.finishRequest(callback, transcriber, this.tag);
            HomebaseCalVoiceTranscriber.deliverResult(callback, result);
            return Unit.INSTANCE;
         }
         case 2: {
            Map<String, PendingMessage> pendingMessages = (Map)p1;
            Preconditions2.checkNotNullWithId(pendingMessages, 0);
            PendingMessageSyncer syncer = (PendingMessageSyncer)this.owner;
            long currentTime = syncer.clock.now();
            // A timestamp of zero or less falls back to the clock's current time.
            long timestamp = this.timestamp > 0L ? this.timestamp : currentTime;
            PendingMessage existing = (PendingMessage)pendingMessages.get(this.tag);
            // Only a newly created entry is persisted here. An existing PENDING entry is replaced
            // in the map without calling persist, and entries in any other state are left
            // untouched.
            if (existing == null) {
               pendingMessages.put(
                  this.tag, new PendingMessage((PendingMessageState)this.extra, this.tag, null, 0L, timestamp, currentTime, 0L, false)
               );
               PendingMessageSyncer.persist(syncer, pendingMessages);
            } else if (existing.state == PendingMessageState.PENDING) {
               PendingMessageState newState = (PendingMessageState)this.extra;
               String messageId = existing.messageId;
               String threadKey = existing.threadKey;
               boolean flag = existing.flag;
               long createdAt = existing.createdAt;
               long updatedAt = existing.updatedAt;
               long expiresAt = existing.expiresAt;
               Preconditions2.checkNotNullWithId(messageId, 0);
               Preconditions2.requireNotNull(newState);
               // The replacement keeps every field of the existing entry except the state and the
               // timestamp slot.
               pendingMessages.put(this.tag, new PendingMessage(newState, messageId, threadKey, createdAt, timestamp, updatedAt, expiresAt, flag));
            }
            return Unit.INSTANCE;
         }
         case 3: {
            long threadId = CollectionFactory.toLong(p1);
            // The mailbox feature is resolved on each call from the owner's second element.
            MailboxFeature mailboxFeature = (MailboxFeature)ServiceLocator7.resolve(((StateTripleHolder)this.owner).second);
            long timestamp = this.timestamp;
            String key = this.tag;
            Function1 callback = (Function1)this.extra;
            CallbackAdapter adapter = new CallbackAdapter(callback, 6);
            MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(handle);
            // The adapter is attached to the future before the request task is submitted, so the
            // result reaches the captured callback.
            future.addResultCallback(adapter);
            RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxRequestTask(mailboxFeature, future, key, 6, timestamp, threadId), false);
            return Unit.INSTANCE;
         }
         case 4: {
            List items = (List)p1;
            Preconditions2.checkNotNull(items);
            ItemListFetcher fetcher = (ItemListFetcher)this.owner;
            ItemListFetcher.onItemsLoaded(fetcher, this.tag, items, (Function0)this.extra, this.timestamp, 0L);
            return Unit.INSTANCE;
         }
         case 5: {
            ImmutableList candidates = (ImmutableList)p1;
            Preconditions2.checkNotNull(candidates);
            // Only the first candidate is used, and an empty list does nothing.
            GalleryMediaItem selected = (GalleryMediaItem)ListUtils.firstOrNull(candidates);
            if (selected != null) {
               String cacheKey = this.tag;
               long expectedTimestamp = this.timestamp;
               ConcurrentHashMap cache = MediaCache.cache;
               Preconditions2.checkNotNull(cacheKey);
               Number cached = CoroutineUtils.lookup(cacheKey, cache);
               // The item is stored and the owner notified only while the cache still maps this
               // key to the same timestamp. A result whose timestamp no longer matches is dropped.
               if (cached != null && cached.longValue() == expectedTimestamp) {
                  MediaCache.items.put(cacheKey, selected);
                  ((SelectionCallback)this.owner).invoke(MediaCache.wrap((GalleryMediaItem)this.extra, selected), expectedTimestamp);
               }
            }
            return Unit.INSTANCE;
         }
         case 6: {
            int index = CollectionFactory.toInt(p1);
            MetricBuilder builder = (MetricBuilder)this.owner;
            MetricBuilder.setTimestamp(builder, index, this.timestamp);
            MetricBuilder.setName(builder, "PERF_SEGMENT", index);
            MetricBuilder.putString(builder, "unit", this.tag, index);
            final UnitStats stats = (UnitStats)this.extra;
            // The segment row's sum, min and max are written in microseconds.
            MetricBuilder.putLong(builder, "count", index, stats.count);
            MetricBuilder.putMicros(builder, "sum_us", index, stats.sum);
            MetricBuilder.putMicros(builder, "min_us", index, stats.min);
            MetricBuilder.putMicros(builder, "max_us", index, stats.max);
            return Unit.INSTANCE;
         }
         default: {
            int index = CollectionFactory.toInt(p1);
            MetricBuilder builder = (MetricBuilder)this.owner;
            MetricBuilder.setTimestamp(builder, index, this.timestamp);
            MetricBuilder.setName(builder, "PERF_STATE", index);
            MetricBuilder.putString(builder, "unit", this.tag, index);
            final IntLongStateB stateB = (IntLongStateB)this.extra;
            // The state row records the state's status as entries and its stamp as evictions.
            MetricBuilder.putLong(builder, "state_entries", index, stateB.status);
            MetricBuilder.putLong(builder, "state_evictions", index, stateB.stamp);
            return Unit.INSTANCE;
         }
      }
   }
}
