/*
 * Batches flushes of the current ByteArrayOutputStream onto a background handler that is created
 * on first use. The start, named-event and idle callbacks post an immediate flush. The scheduling
 * callbacks post at most one delayed flush per buffer, guarded by flushScheduled. setBuffer
 * switches the target stream and resets the guard. Each posted message carries the stream it was
 * sent for, and FlushHandler builds its batch from this object's public fields.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import com.facebook.flexiblesampling.SamplingPolicyConfig;

import java.io.ByteArrayOutputStream;

public final class StreamFlusher implements FlushListener {
   public ClockSource clock;
   public ConfigHolder24 configHolder;
   public Context context;
   public ByteArrayOutputStream buffer;
   /**
    * Set when a delayed flush is posted for the current buffer and cleared only by setBuffer when
    * a different buffer arrives.
    */
   public boolean flushScheduled;
   public long flushDelayMs;
   public EventWriter eventSink;
   public SampleSource sampleSource;
   public SessionInfo5 sessionInfo;
   public ExecutorFactory3 executorFactory;
   public SamplingPolicyConfig samplingConfig;
   public FlushHandler handler;

   // Lazily creates the handler on its own background thread.
   private FlushHandler getHandler() {
      FlushHandler current;
      if ((current = this.handler) == null) {
         String threadName = StringTable12.lookupString(866);
         // The handler runs its messages on the looper of a thread from executorFactory, created
         // with the argument 10.
         this.handler = current = new FlushHandler(this.executorFactory.createThread(threadName, 10).getLooper(), this);
      }

      return current;
   }

   // Replaces any pending flush of the current buffer with an immediate one.
   public static void flushNow(StreamFlusher flusher) {
      Handler handler = flusher.getHandler();
      ByteArrayOutputStream stream = flusher.buffer;
      // Removing first leaves at most one pending message for this stream, so an already delayed
      // flush is replaced by the immediate one. flushScheduled stays true, so no new delayed flush
      // is posted for this buffer until setBuffer changes it.
      handler.removeMessages(1, stream);
      handler.sendMessage(handler.obtainMessage(1, stream));
   }

   @Override
   public void onStart() {
      if (this.buffer == null) {
         throw CollectionFactory.newIllegalState("mByteArrayOutputStream is null");
      } else {
         flushNow(this);
      }
   }

   @Override
   public void onError() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public void onNamedEvent(String name) {
      // Unlike onStart, a missing buffer is ignored here rather than raising an error.
      if (this.buffer != null) {
         flushNow(this);
      }
   }

   @Override
   public void onIdle() {
      if (this.buffer != null) {
         flushNow(this);
      }
   }

   @Override
   public void scheduleFlush(LogEvent2 event) {
      if (this.buffer == null) {
         throw CollectionFactory.newIllegalState("mByteArrayOutputStream is null");
      } else {
         if (!this.flushScheduled) {
            this.flushScheduled = true;
            FlushHandler handler = this.getHandler();
            ByteArrayOutputStream stream = this.buffer;
            // The stream is the message object, which lets removeMessages in flushNow find and
            // cancel this exact message.
            handler.sendMessageDelayed(handler.obtainMessage(1, stream), this.flushDelayMs);
         }

      }
   }

   @Override
   public void scheduleFlushBatch(LogEvent2[] events, int offset, int count) {
      if (this.buffer == null) {
         throw CollectionFactory.newIllegalState("mByteArrayOutputStream is null");
      } else {
         if (!this.flushScheduled) {
            this.flushScheduled = true;
            FlushHandler handler = this.getHandler();
            ByteArrayOutputStream stream = this.buffer;
            // Offset and count are unused here: a batch arms the same single delayed flush as one
            // event.
            handler.sendMessageDelayed(handler.obtainMessage(1, stream), this.flushDelayMs);
         }

      }
   }

   @Override
   public void setBuffer(Object value) {
      ByteArrayOutputStream stream;
      // Compares references, so passing the same buffer again keeps any pending schedule. A
      // non-ByteArrayOutputStream value fails the cast.
      if ((stream = (ByteArrayOutputStream)value) != this.buffer) {
         this.buffer = stream;
         this.flushScheduled = false;
      }

   }
}
