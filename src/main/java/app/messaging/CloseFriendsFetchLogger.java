/*
 * Tracks one performance marker per close-friends feed fetch. startFetch takes a new id from a
 * counter shared by all instances and starts a QuickPerformanceLogger marker under that id. It
 * annotates the marker with fetch cause, feed type, scenario, deadline, cache policy, connection,
 * stream and paging details, then adds the id to activeIds. cancelFetch acts only on ids still in
 * that set: it removes the id, annotates a cancel cause and ends the marker, so the id returned by
 * startFetch must be kept and passed back.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloseFriendsFetchLogger {
   /**
    * Static, so ids never repeat across instances for this marker type; incrementAndGet makes the
    * first id 1, the next 2, and so on.
    */
   public static final AtomicInteger idCounter = new AtomicInteger(0);
   public static final AtomicBoolean defaultFlag;
   public final AtomicBoolean enabled;
   public final ServiceLocator7 loggerProvider;
   public final LazyValue4 scenario;
   /**
    * Ids that startFetch has registered and cancelFetch has not yet removed; removing an id from
    * this set is what lets cancelFetch end each marker at most once.
    */
   public final Set activeIds;

   public CloseFriendsFetchLogger() {
      // Every instance built this way shares the one static defaultFlag object.
      this(defaultFlag);
   }

   public CloseFriendsFetchLogger(AtomicBoolean enabled) {
      this.enabled = enabled;
      this.loggerProvider = MessagingUtils.getFeature16390();
      // The scenario is computed only on the first getValue call, which startFetch makes only for
      // INITIAL or ADOPTED_PREFETCH causes.
      this.scenario = LazyFactory2.lazy(AudienceListPayload.create(this, 136));
      this.activeIds = MessagingUtils2.newConcurrentSet();
   }

   /**
    * Every string annotation in this class goes through here and always targets the same marker
    * type, using the instance id as the key.
    */
   public static final void annotateMarker(CloseFriendsFetchLogger fetchLogger, String key, String value, int markerId) {
      ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(fetchLogger.loggerProvider)).markerAnnotate(1023158002, markerId, key, value);
   }

   /**
    * When startTimeMs is null the logger stamps the start itself, otherwise the given millisecond
    * value backdates it; the returned id is the handle cancelFetch needs.
    */
   public final int startFetch(FetchParams params, FetchCause cause, PagingInfo pagingInfo, Long startTimeMs, long deadline) {
      int markerId = idCounter.incrementAndGet();
      ServiceLocator7 provider = this.loggerProvider;
      if (startTimeMs == null) {
         ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(provider)).markerStart(1023158002, markerId);
      } else {
         ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(provider)).markerStart(1023158002, markerId, startTimeMs.longValue(), TimeUnit.MILLISECONDS);
      }

      annotateMarker(this, "fetch_cause", cause.annotationValue, markerId);
      annotateMarker(this, "feed_type", "close_friends_feed", markerId);
      if (cause == FetchCause.INITIAL || cause == FetchCause.ADOPTED_PREFETCH) {
         annotateMarker(this, "scenario", ((FetchScenario)this.scenario.getValue()).annotationValue, markerId);
      }

      ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerAnnotate(1023158002, markerId, "deadline_ms", deadline);
      ServiceLocator7.getPerfLogger(this.loggerProvider).markerAnnotate(1023158002, markerId, StringTable7.getString(317), params.annotation);
      String cachePolicy;
      // The boxed policy is unboxed, so a null value throws; 1 gives fresh_window, 2 gives none,
      // and 0 or any other value gives forced_network.
      switch(params.cachePolicy.intValue()) {
      case 1:
         cachePolicy = "fresh_window";
         break;
      case 2:
         cachePolicy = "none";
         break;
      default:
         cachePolicy = "forced_network";
      }

      annotateMarker(this, "cache_policy", cachePolicy, markerId);
      String connectionClass = params.connectionClass;
      if (connectionClass != null) {
         String connectionLabel = null;
         // unrecognised connection classes are not annotated at all
         boolean known = true;
         // POOR and DEGRADED both collapse to the same "poor" label; a null connectionClass skips
         // this whole block, bandwidth included.
         switch(connectionClass) {
         case "EXCELLENT":
            connectionLabel = StringTable13.getStringByIndex(481);
            break;
         case "GOOD":
            connectionLabel = "good";
            break;
         case "POOR":
         case "DEGRADED":
            connectionLabel = "poor";
            break;
         case "MODERATE":
            connectionLabel = "moderate";
            break;
         default:
            known = false;
         }

         if (known) {
            annotateMarker(this, "connection_class_at_start", connectionLabel, markerId);
            // Bandwidth is logged only together with a recognised connection class, so it is
            // dropped whenever the class is null or unknown.
            Number bandwidth = params.bandwidthKbps;
            if (bandwidth != null) {
               int bandwidthKbps = bandwidth.intValue();
               ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerAnnotate(1023158002, markerId, "connection_bandwidth_kbps", bandwidthKbps);
            }
         }
      }

      Number initialCount = params.initialCount;
      if (initialCount != null) {
         int count = initialCount.intValue();
         ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerAnnotate(1023158002, markerId, "at_stream_initial_count", count);
      }

      Boolean customizedBatch = params.useCustomizedBatch;
      if (customizedBatch != null) {
         boolean useCustomizedBatch = customizedBatch;
         ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerAnnotate(1023158002, markerId, "at_stream_use_customized_batch", useCustomizedBatch);
      }

      QuickPerformanceLogger perfLogger = ServiceLocator7.getPerfLogger(this.loggerProvider);
      int retryCount = pagingInfo.retryCount;
      // The is_retry flag is derived from retryCount, and the raw count is logged right after it
      // under its own key.
      perfLogger.markerAnnotate(1023158002, markerId, "is_retry", RuntimeHelpers.toBoolean(retryCount));
      ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerAnnotate(1023158002, markerId, StringTable10.getString(63), retryCount);
      ServiceLocator7.getPerfLogger(this.loggerProvider).markerAnnotate(1023158002, markerId, "page_index", pagingInfo.pageIndex);
      // The id is tracked only after every annotation above has run, so cancelFetch recognises
      // only fully started fetches.
      this.activeIds.add(markerId);
      return markerId;
   }

   public final void cancelFetch(Integer cause, int fetchId) {
      // remove returns false for an id that was never started or was already cancelled, making the
      // call a no-op in those cases.
      if (this.activeIds.remove(fetchId)) {
         String cancelCause;
         // Causes 0 to 2 take labels from string tables, and any other value is labelled
         // "recreated"; a null cause throws on unboxing.
         switch(cause.intValue()) {
         case 0:
            cancelCause = StringTable7.getString(104);
            break;
         case 1:
            cancelCause = StringTable11.getString(107);
            break;
         case 2:
            cancelCause = StringTable12.lookupString(104);
            break;
         default:
            cancelCause = "recreated";
         }

         // The cause is annotated before markerEnd, which closes the marker with action code 4, so
         // the annotation is attached while the marker is still open.
         annotateMarker(this, "cancel_cause", cancelCause, fetchId);
         ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.loggerProvider)).markerEnd(1023158002, fetchId, (short)4);
      }
   }

   static {
      defaultFlag = CoroutineUtils.newAtomicBoolean(false);
   }
}
