/*
 * Forwards a PixelCopy result to ReadbackHelper, which does all the work. The bitmap, handler,
 * runnable, pending counter, callback, state holder, size and flags are captured at construction
 * and handed over unchanged. Several readbacks can share one pending counter and state holder.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class ReadbackCompletionListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final Handler handler;
   public final Runnable runnable;
   public final BooleanHolder state;
   public final Bitmap bitmap;
   public final int width;
   public final int height;
   public final ReadbackHelper owner;
   public final AtomicInteger pendingCount;
   public final int flags;
   public final Function1 callback;

   public ReadbackCompletionListener(final Bitmap bitmap, final Handler handler, final ReadbackHelper owner, final Runnable runnable, final AtomicInteger pendingCount, final Function1 callback, final BooleanHolder state, final int width, final int height, final int flags) {
      this.handler = handler;
      this.runnable = runnable;
      this.state = state;
      this.bitmap = bitmap;
      this.width = width;
      this.height = height;
      this.owner = owner;
      this.pendingCount = pendingCount;
      this.flags = flags;
      this.callback = callback;
   }

   @Override
   public final void onPixelCopyFinished(int copyResult) {
      // The arguments follow processReadback's parameter order, not the field order, and the
      // result code is passed wrapped through CollectionFactory.wrapInt instead of as a plain int.
      ReadbackHelper.processReadback(this.bitmap, this.handler, this.owner, this.runnable, this.pendingCount, this.callback, this.state, this.width, this.height, this.flags, CollectionFactory.wrapInt(copyResult));
   }
}
