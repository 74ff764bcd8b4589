/*
 * Ignores every player callback except onEvent, where a "live_trace" event becomes one
 * segment-downloaded event per segment. Each segment event goes to the listener's VPS callback,
 * and a ranked item for it is submitted to the listener's trace source. The event path treats the
 * instance as a PlaybackTraceListener and reads and updates that class's fields directly.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

import com.facebook.exoplayer.monitor.VpsEventCallback;

import java.io.IOException;
import java.util.HashMap;

import redex.$StoreFenceHelper;

/**
 * Base listener that reports "live_trace" events as downloaded segments.
 */
public abstract class LiveTraceListener implements VideoInfoListener
{
   /**
    * Session index copied into every generated segment event.
    */
   public int sessionIndex;
   /**
    * Nothing is reported while sessionId is null.
    */
   public String sessionId;

   public abstract void onTraceEvent(String first, String second, int value);

   public LiveTraceListener()
   {
   }

   @Override
   public void onStateChanged(boolean playWhenReady)
   {
   }

   @Override
   public void onSegmentProgress(MediaCursor mediaCursor, DataSpec videoRequest, int i, boolean b)
   {
   }

   @Override
   public void onStart()
   {
   }

   @Override
   public void onStop()
   {
   }

   @Override
   public void onPause()
   {
   }

   @Override
   public void onError(IOException e)
   {
   }

   @Override
   public void onEvent(String name, Object event)
   {
      Preconditions2.checkNotNull(name);
      Preconditions2.checkNotNullValue(event);
      if ("live_trace".equals(name))
      {
         LiveTraceEvent trace = (LiveTraceEvent)event;
         // The receiver must be a PlaybackTraceListener; any other subclass throws
         // ClassCastException on a live_trace event.
         PlaybackTraceListener listener = (PlaybackTraceListener)this;
         if (sessionId != null)
         {
            // Latency is the trace time minus the listener's last timestamp, e.g. 5200 − 5000 =
            // 200 ms. It is computed once and shared by every segment of this trace.
            int latency = (int)(trace.timestampMs - listener.lastTimestamp);
            // The extras map is built once per trace, and the same map goes into each segment
            // event.
            HashMap extras = PlaybackTraceListener.buildTraceExtras(listener);

            // An empty segments array emits nothing.
            for(int index = 0; index < trace.segments.length; ++index)
            {
               VpsEventCallback callback = listener.callback;
               // sequenceNumber is post-incremented, so three segments starting at 7 get 7, 8 and
               // 9 and leave the counter at 10.
               SegmentEvent segmentEvent = new SegmentEvent(trace, TraceEventType.SEGMENT_DOWNLOADED, LiveTraceEvent.SOURCE.name, trace.key, sessionId, extras, index, sessionIndex, listener.sequenceNumber++, trace.timestampMs, false);
               segmentEvent.latencyMs = latency;
               segmentEvent.hitCache = trace.hitCache;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               callback.onEvent(segmentEvent);
               TraceSource traceSource = listener.traceSource;
               int skipped;
               // With dropping enabled, the current skip count becomes the item's order; otherwise
               // the order is 0.
               if (listener.dropEnabled)
                  skipped = listener.skipCount.get();
               else
                  skipped = 0;

               // The item pairs the trace with this segment index as its rank, marked unselected.
               ComparableItem comparableItem = new ComparableItem();
               comparableItem.item = trace;
               comparableItem.rank = index;
               comparableItem.selected = false;
               comparableItem.order = skipped;

               $StoreFenceHelper.DUMMY_VOLATILE = 0;

               traceSource.submit(comparableItem);
            }

         }
      }
   }

   @Override
   public void onLoadStarted(MediaCursor cursor, DataSpec request, boolean showControlsEarly)
   {
   }

   @Override
   public void onLoadCompleted(MediaCursor cursor, DataSpec request, boolean showControlsEarly)
   {
   }

   @Override
   public void onTimeUpdate(long currentTime)
   {
   }

   @Override
   public void onMessage(String message)
   {
   }
}
