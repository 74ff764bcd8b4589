/*
 * Runs on the flusher's background looper and turns each what=1 message into a one-item batch. The
 * message's stream is wrapped in a FlushTask2 and passed through a BatchProcessor built from the
 * owner's encoder, sample source, session info and sampling config.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import redex.$StoreFenceHelper;

public final class FlushHandler extends Handler {
   public final StreamFlusher owner;

   public FlushHandler(Looper looper, StreamFlusher owner) {
      super(looper);
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      int what;
      if ((what = message.what) == 1) {
         // Uses the stream captured when the message was posted, not owner.buffer, so a buffer
         // swapped in later does not redirect this flush.
         ByteArrayOutputStream stream = (ByteArrayOutputStream)message.obj;
         StreamFlusher flusher = this.owner;
         EventWriter eventSink = flusher.eventSink;
         FlushTask2 task;
         task = new FlushTask2(eventSink, stream);
         task.buffer = stream;
         // Publishes the task's fields before it is handed on.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         SampleSource sampleSource = flusher.sampleSource;
         ConfigHolder24 configHolder = flusher.configHolder;
         EventEncoder encoder = configHolder.encoder;

         Integer batchSizeOption;
         batchSizeOption = configHolder.batchSizeOption;

         BatchProcessor processor;
         processor = new BatchProcessor(new FlushState(0), encoder, sampleSource, flusher.sessionInfo, flusher.samplingConfig, batchSizeOption, Collections.singletonList(task).iterator());

         // Loops until the processor's iterator runs out. With the singleton source, that is the
         // one task.
         while (processor.iterator.hasNext()) {
            processor.processNext();
         }

      } else {
         // StreamFlusher posts only what=1, so any other code is treated as an error.
         throw Strings2.newIllegalArgumentInt("Unknown what=", what);
      }
   }
}
