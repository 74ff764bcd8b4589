/*
 * Tracks one QuickPerformanceLogger marker id across many instance keys, and keeps two specific
 * marker ids open until their images have rendered. startMarker opens the marker, captures a
 * TltvSnapshot and, when images are expected, creates an ImageRenderState. endImageRender and
 * endImageRenderWithOrigin then count images down until endMarkerIfOn closes the marker, writes
 * the snapshot's annotations and drops the per-key state. Most public methods first hand a task to
 * mainExecutor and then call QuickPerformanceLogger on the calling thread. Point and annotation
 * calls reach the logger only while the marker is on for that key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.ExecutionLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PerformanceMarkerLogger2 implements PerfLogger {
   /**
    * Per instance key, the image render state for keys started with imageCount above zero. It is
    * removed when the marker ends and cleared by clearAllMarkers.
    */
   public final ConcurrentHashMap imageRenderStates;
   public final int markerId;
   public final TraceLogger4 mainExecutor;
   /**
    * Maps each instance key to the TltvSnapshot captured in startMarker; annotateFromMap reads and
    * removes it.
    */
   public final ConcurrentHashMap markerStartTimes;
   public final ServiceLocator7 qplLoggerRef;

   public PerformanceMarkerLogger2(int markerId) {
      this.markerId = markerId;
      this.qplLoggerRef = ProviderFactory2.getProvider(16390);
      this.imageRenderStates = new ConcurrentHashMap();
      this.markerStartTimes = new ConcurrentHashMap();
      this.mainExecutor = Logger6.create(ExecutorConstants.MAIN);
   }

   /**
    * Resolves the logger through the provider on each call rather than keeping it.
    */
   private final QuickPerformanceLogger getQuickPerformanceLogger() {
      return (QuickPerformanceLogger)this.qplLoggerRef.provider.get();
   }

   /**
    * Called from endImageRender with how far remaining fell below zero, and from
    * endImageRenderWithOrigin with 0. The extra_render_count annotation is written only while the
    * marker is on.
    */
   private void addRenderCount(int instanceKey, int renderCount) {
      this.mainExecutor.postAtFront(new AddRenderCountTask(this, renderCount));
      if (getQuickPerformanceLogger().isMarkerOn(this.markerId, instanceKey)) {
         getQuickPerformanceLogger().markerAnnotate(this.markerId, instanceKey, "extra_render_count", renderCount);
      }
   }

   /**
    * The snapshot is removed before it is read, so its annotations are written at most once per
    * start. Each value is converted to long for markerAnnotate.
    */
   private final void annotateFromMap(int instanceKey) {
      TltvSnapshot snapshot = (TltvSnapshot)this.markerStartTimes.remove(instanceKey);
      if (snapshot != null) {
         Map annotations = TltvSnapshotHolder.INSTANCE.getAnnotations(snapshot);
         Iterator iterator = CollectionFactory.iterator(annotations);

         while(iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            String key = (String)entry.getKey();
            long value = CollectionFactory.toLong(entry.getValue());
            getQuickPerformanceLogger().markerAnnotate(this.markerId, instanceKey, key, value);
         }
      }

   }

   /**
    * Closes the marker for a key only if QuickPerformanceLogger reports it on. It writes the
    * snapshot annotations first, ends the marker with action value 2 at a nanosecond timestamp,
    * then ends the active flow and drops the image state. When the marker is off, neither map
    * entry is removed and false is returned.
    */
   private final boolean endMarkerIfOn(long timestamp, int instanceKey, int marker) {
      this.mainExecutor.post(new EndMarkerTask(marker, instanceKey));
      if (getQuickPerformanceLogger().isMarkerOn(marker, instanceKey)) {
         annotateFromMap(instanceKey);
         getQuickPerformanceLogger().markerEnd(marker, instanceKey, (short)2, timestamp, TimeUnit.NANOSECONDS);
         ExecutionLogger.activeFlowMarkerEnd(marker);
         this.imageRenderStates.remove(instanceKey);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void markPoint(int instanceKey, String name, long timestamp) {
      this.mainExecutor.postAtFront(new MarkPointTask(this, name, instanceKey));
      if (getQuickPerformanceLogger().isMarkerOn(this.markerId, instanceKey)) {
         getQuickPerformanceLogger().markerPoint(this.markerId, instanceKey, name, timestamp, TimeUnit.NANOSECONDS);
      }

   }

   @Override
   public void markPointWithSession(FbUserSession session, Long id, String name, int instanceKey, long timestamp) {
      this.markPoint(instanceKey, name, timestamp);
   }

   @Override
   public void annotate(int instanceKey, String key, String value) {
      this.mainExecutor.postAtFront(new AnnotateTask(this, key, value));
      if (getQuickPerformanceLogger().isMarkerOn(this.markerId, instanceKey)) {
         getQuickPerformanceLogger().markerAnnotate(this.markerId, instanceKey, key, value);
      }

   }

   @Override
   public void annotateFromSession(FbUserSession session, Long id, String key, String value, int instanceKey) {
      this.annotate(instanceKey, key, value);
   }

   @Override
   public void annotateFromSessionInteger(FbUserSession session, Integer number, Long id, String key, String value, int instanceKey) {
      this.annotate(instanceKey, key, value);
   }

   @Override
   public void annotateTimeTaken(int instanceKey, long[] timesTaken) {
      this.mainExecutor.postAtFront(new TimeTakenTask(this));
      if (getQuickPerformanceLogger().isMarkerOn(this.markerId, instanceKey)) {
         getQuickPerformanceLogger().markerAnnotate(this.markerId, instanceKey, "time_taken_ms", timesTaken);
      }

   }

   @Override
   public void clearAllMarkers() {
      this.mainExecutor.execute(new ClearMarkersTask(this, 50));
      java.util.Set keys = this.markerStartTimes.keySet();
      Iterator iterator = keys.iterator();

      // annotateFromMap removes entries while this loop walks keySet. ConcurrentHashMap's weakly
      // consistent iterator tolerates that without a ConcurrentModificationException.
      while(iterator.hasNext()) {
         Number key = (Number)iterator.next();
         QuickPerformanceLogger logger = getQuickPerformanceLogger();
         int marker = this.markerId;
         int instanceKey = key.intValue();
         if (logger.isMarkerOn(marker, instanceKey)) {
            annotateFromMap(instanceKey);
         }
      }

      // Clearing after the loop discards, without annotating them, the snapshots of keys whose
      // marker was off.
      this.markerStartTimes.clear();
      // Annotations were written above, before this call ends the markers.
      getQuickPerformanceLogger().endAllInstancesOfMarker(this.markerId, (short)615);
      this.imageRenderStates.clear();
   }

   @Override
   public boolean endImageRender(int instanceKey, long timestamp) {
      this.mainExecutor.post(new MarkerEventTask(this, instanceKey, 0));
      int marker = this.markerId;
      // Only these markers wait for all their images before ending.
      if (5515690 == marker || 5518907 == marker) {
         ImageRenderState state = (ImageRenderState)this.imageRenderStates.get(instanceKey);
         if (state != null) {
            AtomicInteger remaining = state.remaining;
            if (remaining != null) {
               int count = remaining.get();
               // A positive count means images are still outstanding, so ending is deferred.
               if (count > 0) {
                  ImageRenderState current = (ImageRenderState)this.imageRenderStates.get(instanceKey);
                  if (current != null) {
                     current.started = new AtomicBoolean(true);
                  }

                  this.markPoint(instanceKey, "IMAGE_RENDER_START", timestamp);
                  return false;
               }

               addRenderCount(instanceKey, Math.abs(count));
            }
         }
      }

      return this.endMarkerIfOn(timestamp, instanceKey, marker);
   }

   @Override
   public boolean endImageRenderWithOrigin(String contentType, String contentId, int instanceKey, int imageOrigin, long timestamp, boolean isFosOverlay) {
      int marker = this.markerId;

      if (5515690 == marker || 5518907 == marker) {
         // Written on every report for the two image markers, whether or not the report is
         // counted.
         this.annotate(instanceKey, "is_fos_overlay_image", String.valueOf(isFosOverlay));
         ImageRenderState state = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
         if (state != null) {
            AtomicBoolean started = state.started;
            if (started != null && started.get()) {
               state = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
               if (state != null) {
                  AtomicInteger remaining = state.remaining;
                  if (remaining != null && remaining.get() == 1) {
                     this.markPoint(instanceKey, "IMAGE_RENDER_END", timestamp);
                     this.annotate(instanceKey, "image_origin", ImageOrigins.originName(imageOrigin));
                     this.addRenderCount(instanceKey, 0);
                     return this.endMarkerIfOn(timestamp, instanceKey, marker);
                  }
               }
            }
         }

         // A null or unlisted content type returns false without counting. Each hashCode case is
         // confirmed with equals, so a hash collision cannot match the wrong string.
         if (contentType != null) {
            switch(contentType.hashCode()) {
            case -1890252483:
               if (!contentType.equals("sticker")) {
                  return false;
               }
               break;
            case -867509719:
               if (!contentType.equals("reaction")) {
                  return false;
               }
               break;
            case 118796:
               if (!contentType.equals("xma")) {
                  return false;
               }
               break;
            case 100313435:
               if (!contentType.equals("image")) {
                  return false;
               }
               break;
            case 112202875:
               if (!contentType.equals("video")) {
                  return false;
               }
               break;
            case 1099388260:
               if (!contentType.equals("hotlike")) {
                  return false;
               }
               break;
            default:
               return false;
            }

            // An id already in seenIds returns false without counting, so repeated reports of one
            // item lower remaining only once. A null id skips this step and is counted on every
            // report.
            if (contentId != null) {
               state = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
               if (state != null) {
                  java.util.Set seenIds = state.seenIds;
                  if (seenIds != null && seenIds.contains(contentId)) {
                     return false;
                  }
               }

               state = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
               if (state != null) {
                  java.util.Set seenIds = state.seenIds;
                  if (seenIds != null) {
                     seenIds.add(contentId);
                  }
               }
            }

            state = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
            if (state != null) {
               int remainingCount;
               AtomicInteger remaining;
               label127: {
                  ImageRenderState current = (ImageRenderState)this.imageRenderStates.get(Integer.valueOf(instanceKey));
                  if (current != null) {
                     remaining = current.remaining;
                     if (remaining != null) {
                        // Decrements the shared counter, which can go below zero when more images
                        // report than were expected.
                        remainingCount = remaining.decrementAndGet();
                        break label127;
                     }
                  }

                  // With no remaining counter, the new count starts at zero.
                  remainingCount = 0;
               }

               // The decremented value is placed in a new AtomicInteger stored on the state.
               remaining = new AtomicInteger(remainingCount);
               state.remaining = remaining;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public void startMarker(FbUserSession session, Integer number, Long id, String name, int instanceKey, int imageCount, long timestamp) {
      this.mainExecutor.post(new MarkerEventTask(this, instanceKey, 1));
      QuickPerformanceLogger logger = getQuickPerformanceLogger();
      int marker = this.markerId;
      logger.markerStart(marker, instanceKey, timestamp, TimeUnit.NANOSECONDS);
      this.markerStartTimes.put(instanceKey, TltvSnapshotHolder.INSTANCE.capture());
      ExecutionLogger.activeFlowMarkerStart(marker);
      if (imageCount > 0) {
         ConcurrentHashMap states = this.imageRenderStates;
         AtomicBoolean started = new AtomicBoolean(false);
         AtomicInteger remaining;
         // remaining is capped at 4, so imageCount 7 waits for 4 images and imageCount 3 waits for
         // 3.
         if (imageCount > 4) {
            remaining = new AtomicInteger(4);
         } else {
            remaining = new AtomicInteger(imageCount);
         }

         LinkedHashSet seenIds = new LinkedHashSet();
         ImageRenderState state = new ImageRenderState();
         state.started = started;
         state.remaining = remaining;
         state.seenIds = seenIds;
         states.put(instanceKey, state);
      }

   }
}
