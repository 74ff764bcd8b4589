/*
 * Annotates a performance marker when the app moves between background and foreground, for one of
 * two target kinds chosen by the id. Any non-zero id treats the target as a TimeToOnlineLogger and
 * annotates its flow marker. Id 0 treats it as a MarkerTracker and annotates through its logger,
 * using marker id 554571703 and the tracker's instance id. Every transition adds a boolean
 * annotation, but each elapsed-time annotation is written only once, guarded by a -1 sentinel in
 * the target's time fields.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class AppLifecycleMarkerListener implements AppStateListener {
   public final int $id;
   public final Object $this;

   public AppLifecycleMarkerListener(Object target, int id) {
      this.$id = id;
      this.$this = target;
   }

   @Override
   public void onAppBackgrounded() {
      // Non-zero ids use the TimeToOnlineLogger path and id 0 uses the MarkerTracker path, in both
      // callbacks.
      if (this.$id != 0) {
         TimeToOnlineLogger timeToOnlineLogger = (TimeToOnlineLogger)this.$this;
         FlowMarker flowMarker = timeToOnlineLogger.flowMarker;
         timeToOnlineLogger.markerAnnotate(flowMarker, "is_app_backgrounded", true);
         // -1 means no background time has been recorded yet. Once the field is set, later
         // background events keep the first time, so the timestamp annotation is written at most
         // once.
         if (timeToOnlineLogger.lastEventTime == -1L) {
            timeToOnlineLogger.lastEventTime = CoroutineErrors.elapsedTime();
            // The start time passes through TraceUtils.longOrZero before the subtraction; for
            // example, elapsed 5000 and start 1200 annotate 3800.
            long startTime = TraceUtils.longOrZero(flowMarker.startTime);
            timeToOnlineLogger.markerAnnotate(flowMarker, "is_app_backgrounded_timestamp", timeToOnlineLogger.lastEventTime - startTime);
         }
      } else {
         MarkerTracker tracker = (MarkerTracker)this.$this;
         LightweightQuickPerformanceLogger logger = tracker.logger;
         int instanceId = tracker.markerInstanceId;
         logger.markerAnnotate(554571703, instanceId, "is_app_backgrounded", true);
         // startedAtMs stores the first background time here. It is set from
         // SystemClock.elapsedRealtime only while it is still -1, and the annotation is that time
         // minus createdAtMs, for example 9000 - 4000 = 5000 ms.
         if (tracker.startedAtMs == -1L) {
            tracker.startedAtMs = SystemClock.elapsedRealtime();
            logger.markerAnnotate(554571703, instanceId, "is_app_backgrounded_timestamp", tracker.startedAtMs - tracker.createdAtMs);
         }
      }

   }

   @Override
   public void onAppForegrounded() {
      if (this.$id != 0) {
         TimeToOnlineLogger timeToOnlineLogger = (TimeToOnlineLogger)this.$this;
         FlowMarker flowMarker = timeToOnlineLogger.flowMarker;
         timeToOnlineLogger.markerAnnotate(flowMarker, "is_app_foregrounded", true);
         // Same once-only rule as the background branch, with firstEventTime as the sentinel and
         // the flow marker's start time as the base.
         if (timeToOnlineLogger.firstEventTime == -1L) {
            timeToOnlineLogger.firstEventTime = CoroutineErrors.elapsedTime();
            long startTime = TraceUtils.longOrZero(flowMarker.startTime);
            timeToOnlineLogger.markerAnnotate(flowMarker, "is_app_foregrounded_timestamp", timeToOnlineLogger.firstEventTime - startTime);
         }
      } else {
         MarkerTracker tracker = (MarkerTracker)this.$this;
         LightweightQuickPerformanceLogger logger = tracker.logger;
         int instanceId = tracker.markerInstanceId;
         logger.markerAnnotate(554571703, instanceId, "is_app_foregrounded", true);
         // Mirrors the background branch, using endedAtMs as its once-only sentinel and
         // createdAtMs as the base.
         if (tracker.endedAtMs == -1L) {
            tracker.endedAtMs = SystemClock.elapsedRealtime();
            logger.markerAnnotate(554571703, instanceId, "is_app_foregrounded_timestamp", tracker.endedAtMs - tracker.createdAtMs);
         }
      }

   }
}
