/*
 * Turns playback trace callbacks into events for a VpsEventCallback and an EventSink2. A trace
 * event carrying a new session id sends one STREAM_INFO event. Each displayed frame sends a
 * frame-displayed event, then a one-value session event to the emitter. The session id and index
 * live in the base class and are set by onTraceEvent, and frames that arrive before any id is set
 * are ignored. One counter numbers the callback events from both paths, and the session metrics
 * map is rebuilt for every frame.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

import com.facebook.exoplayer.monitor.VpsEventCallback;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class PlaybackTraceListener extends LiveTraceListener {
   public final VpsEventCallback callback;
   public final TraceConfig config;
   public final EventSink2 emitter;
   public final HandlerSet session;
   public final TraceSource traceSource;
   /**
    * When set, a frame whose order is below skipCount counts as dropped and is reported as
    * displayed even if it was not selected.
    */
   public final boolean dropEnabled;
   public final AtomicInteger skipCount;
   public long lastTimestamp;
   /**
    * Incremented once per event sent to the callback, in both onFrameDisplayed and onTraceEvent,
    * so both kinds of event share one numbering.
    */
   public long sequenceNumber = 0L;

   public PlaybackTraceListener(TraceConfig config, VpsEventCallback callback, TraceSource traceSource, EventSink2 emitter, HandlerSet session, boolean dropEnabled) {
      this.skipCount = new AtomicInteger();
      this.callback = callback;
      this.traceSource = traceSource;
      this.config = config;
      this.emitter = emitter;
      this.dropEnabled = dropEnabled;
      this.session = session;
   }

   /**
    * Returns null unless a session exists, its sink has a player config and latency config is
    * enabled. Otherwise it returns a fresh map of string values.
    */
   public static HashMap buildSessionMetrics(PlaybackTraceListener listener) {
      HandlerSet session = listener.session;
      if (session != null) {
         ExoPlayerHandle sink = session.sink;
         PlayerConfig2 playerConfig = sink.playerConfig;
         if (playerConfig != null && playerConfig.latencyConfig.isEnabled()) {
            HashMap metrics = CollectionFactory.newHashMap();
            // Latency mode ordinals 4, 2 and 1 map to levels 0, 1 and 2. Every other ordinal maps
            // to -1.
            int ordinal = session.source.latencyMode.ordinal();
            int latencyLevel;
            if (ordinal == 4) {
               latencyLevel = 0;
            } else if (ordinal == 2) {
               latencyLevel = 1;
            } else if (ordinal == 1) {
               latencyLevel = 2;
            } else {
               latencyLevel = -1;
            }

            metrics.put("latency_level", Integer.toString(latencyLevel));
            ActiveSession activeSession = sink.activeSession;
            // The strategy is -1 without an active session, 2 when catch-up is live, 1 when its
            // counter is active, and 0 otherwise.
            int catchUpStrategy = -1;
            if (activeSession != null) {
               CatchUpState catchUp = activeSession.catchUp;
               if (catchUp.live) {
                  catchUpStrategy = 2;
               } else if (RuntimeHelpers.isActive(catchUp.counter.get())) {
                  catchUpStrategy = 1;
               } else {
                  catchUpStrategy = 0;
               }
            }

            metrics.put("catch_up_strategy", Integer.toString(catchUpStrategy));
            String playbackSpeed = Float.toString(session.tracker.playbackSpeed);
            // The key for the playback speed comes from a string table lookup rather than a
            // literal.
            metrics.put(StringTable13.getStringByIndex(583), playbackSpeed);
            String sessionId = Long.toString(sink.sessionId);
            if (!sessionId.isEmpty()) {
               metrics.put("session_id", sessionId);
            }

            String surface = sink.surface;
            // An empty surface is left out of the map.
            if (!surface.isEmpty()) {
               metrics.put("surface", surface);
            }

            metrics.put("skip_count", Integer.toString(session.handler.skipCounter.get()));
            return metrics;
         }
      }

      return null;
   }

   public static void emitEvent(PlaybackTraceListener listener, long[] values, int count, long timestamp) {
      String sessionId = listener.sessionId;
      // Does nothing until a session id has been stored. The values array and the count are passed
      // through unchanged.
      if (sessionId != null) {
         int sessionIndex = listener.sessionIndex;
         SessionEvent event = new SessionEvent();
         event.values = values;
         event.count = count;
         event.sessionId = sessionId;
         event.sessionIndex = sessionIndex;
         event.timestamp = timestamp;
         // The volatile write orders the stores to the event's fields before the event is handed
         // to the emitter.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         listener.emitter.emit(event);
      }
   }

   @Override
   public void onBufferUpdate(RequestMetadata metadata, long first, long second, long third) {
   }

   @Override
   public void onDroppedFrames(int count) {
   }

   public void onFrameDisplayed(ComparableItem frame) {
      if (super.sessionId != null) {
         long now = System.currentTimeMillis();
         boolean dropped = false;
         // A frame counts as dropped only when dropping is enabled and its order is below
         // skipCount. For example, order 3 with skipCount 5 is dropped, while order 5 is not.
         if (this.dropEnabled && frame.order < this.skipCount.get()) {
            dropped = true;
         }

         VpsEventCallback callback = this.callback;
         StreamEvent event = frame.item;
         int rank = frame.rank;
         long sequence = this.sequenceNumber++;
         String sessionId = super.sessionId;
         int sessionIndex = super.sessionIndex;
         boolean displayed;
         // Only a frame that was neither selected nor dropped reports displayed as false.
         if (!frame.selected && !dropped) {
            displayed = false;
         } else {
            displayed = true;
         }

         AbstractMap metadata = buildSessionMetrics(this);
         if (event.uri.startsWith("moq://")) {
            if (metadata != null) {
               metadata = new HashMap(metadata);
            } else {
               metadata = CollectionFactory.newHashMap();
            }

            metadata.put("protocol", "moq");
         }

         callback.onEvent(
            new FrameDisplayedEvent(
               event,
               PrefetchEventType.FRAME_DISPLAYED,
               StreamEvent.TAG.kind,
               StreamEvent.TAG.label,
               sessionId,
               metadata,
               rank,
               sessionIndex,
               sequence,
               now,
               displayed
            )
         );
         // After the callback, the offset of the sample at the frame's rank is sent to the emitter
         // with the same timestamp.
         long offset = event.samples[rank].offset;
         emitEvent(this, new long[]{offset}, 1, now);
      }
   }

   @Override
   public void onPlaybackProgress(long first, long second) {
   }

   @Override
   public void onPlaybackStarted(DataSpec request, RequestMetadata metadata) {
      // Records only the wall-clock start time. The other playback callbacks in this class do
      // nothing.
      this.lastTimestamp = System.currentTimeMillis();
   }

   @Override
   public void onSegmentLoaded(MediaCursor cursor, DataSpec request, boolean flag) {
   }

   @Override
   public void onTraceEvent(String name, String sessionId, int sessionIndex) {
      // sessionId must not be null here. changed comes from whether the new id equals the stored
      // one. The stored id and index are replaced on every call, whether or not an event is built.
      boolean changed = CollectionFactory.isZero(sessionId.equals(super.sessionId) ? 1 : 0);
      super.sessionId = sessionId;
      super.sessionIndex = sessionIndex;
      if (changed) {
         long now = System.currentTimeMillis();
         HashMap metadata = CollectionFactory.newHashMap();
         AbstractMap.SimpleEntry[] entries = StreamEvent.ENTRIES;
         // Math.random() times a positive bound gives a non-negative random trace id, stored as
         // the offset of the only sample.
         long traceId = (long)(Math.random() * 9.223372036854776E18);
         TraceSample[] samples = new TraceSample[1];
         TraceSample sample = new TraceSample();
         sample.start = 0L;
         sample.offset = traceId;
         samples[0] = sample;
         // The volatile writes order the stores to the sample and the event before the event is
         // used.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         StreamEvent event = new StreamEvent();
         event.uri = "";
         event.name = name;
         event.samples = samples;
         event.extra = null;
         event.type = "STREAM_INFO";
         event.data = null;
         event.timestamp = now;
         event.metadata = metadata;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;

         // The event holds exactly one sample, so one StreamInfoEvent with index 0 is sent. It
         // uses the newly stored session id and index and the event's timestamp.
         for (int index = 0; index < event.samples.length; index++) {
            VpsEventCallback callback = this.callback;
            long sequence = this.sequenceNumber++;
            String currentSessionId = super.sessionId;
            int currentSessionIndex = super.sessionIndex;
            PrefetchEventType type = PrefetchEventType.CUSTOM_LIVE_TRACE;
            String label = StreamEvent.TAG.label;
            String extra = event.extra;
            long timestamp = event.timestamp;
            callback.onEvent(new StreamInfoEvent(event, type, label, extra, currentSessionId, null, index, currentSessionIndex, sequence, timestamp, false));
         }
      }
   }
}
