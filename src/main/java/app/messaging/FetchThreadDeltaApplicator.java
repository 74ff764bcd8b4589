/*
 * Represents a request to fetch one thread: it changes nothing locally and only passes the thread
 * key and timestamp to getDeltaFlow and getSyncStore. threadKey must be set before either of them
 * is called.
 */
package app.messaging;
import kotlin.collections.EmptyList;

public final class FetchThreadDeltaApplicator implements MessageUpdateSource {
   public long timestamp;
   public String threadKey;

   @Override
   public DeltaSource getDeltaFlow() {
      long timestamp = this.timestamp;
      String threadKey = this.threadKey;
      Preconditions2.checkNotNullValue(threadKey);
      // A new source is built on each call from the current field values.
      ThreadFetchSource source = new ThreadFetchSource();
      source.timestamp = timestamp;
      source.threadKey = threadKey;
      return source;
   }

   @Override
   public String getTAG() {
      return "FbnFetchThreadDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      // An empty update list still counts as resolved rather than as a not-applied result.
      EmptyList emptyList = EmptyList.INSTANCE;
      return new ResolvedReplies(emptyList);
   }

   @Override
   public ThreadKeyResult getSyncStore() {
      String threadKey = this.threadKey;
      long timestamp = this.timestamp;
      Preconditions2.requireNonNull(threadKey);
      ThreadFetchKey key = new ThreadFetchKey();
      key.threadKey = threadKey;
      key.timestamp = timestamp;
      key.flag = true;
      return key;
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }
}
