/*
 * Handles the outcome of one frame capture for a FrameTimingsObserver, carrying the timing of the
 * frame it was created for. While the observer's encodingInProgress flag is true, a non-null
 * buffer entry is encoded at once. Otherwise it is swapped into the observer's lastFrameBuffer
 * slot, and the entry it displaces is emitted without an image. A null entry emits this callback's
 * own frame timing with no image.
 */
package app.messaging;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTimingCallback extends LambdaBase implements Function1 {
   public final FrameTimingsObserver this$0;
   public final int $frameId;
   public final int $threadId;
   public final long $beginTimestamp;
   public final long $endTimestamp;
   public final long $vsyncIntervalNanos;

   public FrameTimingCallback(FrameTimingsObserver observer, int frameId, int threadId, long beginTimestamp, long endTimestamp, long vsyncIntervalNanos) {
      this.this$0 = observer;
      this.$frameId = frameId;
      this.$threadId = threadId;
      this.$beginTimestamp = beginTimestamp;
      this.$endTimestamp = endTimestamp;
      this.$vsyncIntervalNanos = vsyncIntervalNanos;
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      FrameBufferEntry entry = (FrameBufferEntry)p1;
      if (entry != null) {
         if (RuntimeHelpers.isTrue(this.this$0.encodingInProgress)) {
            this.this$0.encodeFrame(entry);
         } else {
            // The atomic swap keeps one buffered frame at a time. The displaced frame still gets
            // its timing event, and its bitmap memory is released by recycle().
            FrameBufferEntry previous = (FrameBufferEntry)this.this$0.lastFrameBuffer.getAndSet(entry);
            if (previous != null) {
               this.this$0.emitFrameEvent(previous.frameId, previous.threadId, previous.beginTimestamp, previous.endTimestamp, null, previous.vsyncIntervalNanos);
               previous.bitmap.recycle();
            }
         }
      } else {
         // With no captured buffer, the event comes from the timing values captured at
         // construction rather than from an entry.
         this.this$0.emitFrameEvent(this.$frameId, this.$threadId, this.$beginTimestamp, this.$endTimestamp, null, this.$vsyncIntervalNanos);
      }

      return Unit.INSTANCE;
   }
}
