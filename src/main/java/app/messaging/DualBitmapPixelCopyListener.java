/*
 * Delivers PixelCopy results for captures that report through shared holders. Type 0, from the
 * five-argument constructor, ends one capture's handler thread and either reports failure or
 * stores the bitmap into a latched result slot. Types 1 and other values serve a pair of copies
 * that share a cancel flag, a completion counter and a result reference. Each copy stores or
 * recycles its bitmap, and whichever finishes second publishes the result. The six generic fields
 * carry different objects depending on type, so the constructor layout and the casts in the switch
 * must stay in step.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class DualBitmapPixelCopyListener
   implements PixelCopy.OnPixelCopyFinishedListener {
   public final int type;
   public final Object thread;
   public final Object reference;
   public final Object counter;
   public final Object flag;
   public final Object bitmap;

   public DualBitmapPixelCopyListener(final Bitmap bitmap, final AtomicBoolean cancelled, final AtomicInteger completedCount, final AtomicReference resultReference, final Function0 onBothDone, final int type) {
      this.type = type;
      // the field layout depends on the mode
      if (1 - type != 0) {
         this.reference = cancelled;
         this.bitmap = bitmap;
         this.flag = resultReference;
         this.counter = completedCount;
         this.thread = onBothDone;
      } else {
         this.bitmap = cancelled;
         this.counter = bitmap;
         this.thread = resultReference;
         this.flag = completedCount;
         this.reference = onBothDone;
      }

   }

   /**
    * Always type 0. The bitmap goes in flag, the ResultSink in bitmap and the failure Callable in
    * counter, matching the reads in case 0.
    */
   public DualBitmapPixelCopyListener(final Bitmap bitmap, final HandlerThread handlerThread, final ResultHolder resultHolder, final ResultSink resultSink, final Callable failureCallable) {
      this.type = 0;
      this.thread = handlerThread;
      this.reference = resultHolder;
      this.counter = failureCallable;
      this.flag = bitmap;
      this.bitmap = resultSink;
   }

   @Override
   public void onPixelCopyFinished(int copyResult) {
      switch (this.type) {
         case 0:
            ((HandlerThread)this.thread).quitSafely();
            ResultHolder resultHolder = (ResultHolder)this.reference;
            // A failed copy reports through the failure Callable, and the latch is not counted
            // down on this path.
            if (copyResult != 0) {
               ResultUtils.reportFailure(resultHolder, (Callable)this.counter);
               return;
            }

            Object result = this.flag;
            LatchResultHolder latchHolder = (LatchResultHolder)resultHolder;
            // Stores the bitmap at the holder's key and only then counts the latch down, so a
            // thread waiting on the latch finds the result already set.
            latchHolder.owner.results.set(latchHolder.key, result);
            latchHolder.latch.countDown();
            return;
         case 1:
            // Once the shared flag is set, the bitmap is recycled and the counter is left alone,
            // so publish cannot run from this call.
            if (((AtomicBoolean)this.bitmap).get()) {
               ((Bitmap)this.counter).recycle();
               return;
            }

            if (copyResult == 0) {
               ((AtomicReference)this.thread).set(this.counter);
            } else {
               ((Bitmap)this.counter).recycle();
            }

            // incrementAndGet returns 1 for the first copy to finish and 2 for the second. Only
            // the second publishes, so publish runs once for the pair.
            if (((AtomicInteger)this.flag).incrementAndGet() != 2) {
               return;
            }

            ResultWrapper.publish(this.reference);
            return;
         default:
            // Mirrors case 1 with the plain field layout: reference is the cancel flag, flag the
            // result reference, counter the completion count and thread the publish target.
            if (((AtomicBoolean)this.reference).get()) {
               ((Bitmap)this.bitmap).recycle();
               return;
            }

            if (copyResult == 0) {
               ((AtomicReference)this.flag).set(this.bitmap);
            } else {
               ((Bitmap)this.bitmap).recycle();
            }

            if (((AtomicInteger)this.counter).incrementAndGet() != 2) {
               return;
            }

            ResultWrapper.publish(this.thread);
      }
   }
}
