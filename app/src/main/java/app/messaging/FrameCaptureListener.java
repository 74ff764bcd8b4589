/*
 * Turns a finished PixelCopy into a FrameBufferEntry for a one-argument callback. The capture
 * bitmap and the frame's position and three timestamps are fixed at construction and copied into
 * the entry only when the copy succeeds. The callback is invoked exactly once per completion, with
 * either the filled entry or null.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FrameCaptureListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final Function1 callback;
   public final Bitmap bitmap;
   public final int x;
   public final int y;
   public final long frameTime;
   public final long startTime;
   public final long endTime;

   public FrameCaptureListener(final Bitmap bitmap, final Function1 callback, final int x, final int y, final long frameTime, final long startTime, final long endTime) {
      this.callback = callback;
      this.bitmap = bitmap;
      this.x = x;
      this.y = y;
      this.frameTime = frameTime;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void onPixelCopyFinished(int copyResult) {
      Function1 resultCallback;
      FrameBufferEntry entry;
      // Success builds a new entry from the stored values, so the entry takes over the bitmap and
      // the listener keeps no state of its own.
      if (copyResult == 0) {
         resultCallback = this.callback;
         Bitmap capturedBitmap = this.bitmap;
         int entryX = this.x;
         int entryY = this.y;
         long entryFrameTime = this.frameTime;
         long entryStartTime = this.startTime;
         long entryEndTime = this.endTime;
         entry = new FrameBufferEntry();
         entry.bitmap = capturedBitmap;
         entry.x = entryX;
         entry.y = entryY;
         entry.frameTime = entryFrameTime;
         entry.startTime = entryStartTime;
         entry.endTime = entryEndTime;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         // On failure the bitmap is recycled before the callback runs, so the callback must not
         // expect a bitmap and receives null instead.
         this.bitmap.recycle();
         resultCallback = this.callback;
         entry = null;
      }

      // Reached on both paths, so the callback fires once per completion whatever the result was.
      resultCallback.invoke(entry);
   }
}
