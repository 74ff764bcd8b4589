/*
 * Receives PixelCopy completion for several different capture callers, with the int type chosen at
 * construction picking the branch and deciding what primary and secondary hold. A copy result of 0
 * is success; each branch decides what a failure means for its bitmap and who is notified. Some
 * branches hand the bitmap on, while others recycle it. Branches 0 and 2 break out of the switch
 * instead of returning, and that sends the primary bitmap to the recycle call after the switch.
 * Types 3, 4 and any other value not listed take the default branch.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.view.PixelCopy;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class BitmapPixelCopyListener
   implements PixelCopy.OnPixelCopyFinishedListener {
   /**
    * Selects the branch in onPixelCopyFinished; the constructor stores it unchecked, so it must
    * match what primary and secondary really are or the casts below throw.
    */
   public final int type;
   public final Object secondary;
   public final Object primary;

   public BitmapPixelCopyListener(final Object primary, final Object secondary, final int type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   // a copy result of 0 means PixelCopy.SUCCESS
   @Override
   public final void onPixelCopyFinished(int copyResult) {
      switch (this.type) {
         case 0:
            // Type 0: a successful copy needs no action. On failure the BooleanHolder is marked
            // and the bitmap is recycled after the switch.
            if (copyResult == 0) {
               return;
            }

            ((BooleanHolder)this.secondary).element = true;
            // A break rather than a return, so the failed copy's bitmap reaches the recycle call
            // after the switch.
            break;
         case 1:
            // Type 1: on failure the bitmap is filled with one fixed color, so the callback still
            // receives a usable bitmap, with a null second argument either way.
            if (copyResult != 0) {
               ((Bitmap)this.primary).eraseColor(-12303292);
            }

            ((BitmapCallback)this.secondary).onBitmap((Bitmap)this.primary, null);
            return;
         case 2:
            // Type 2: the new bitmap is installed only if the copy succeeded and the ImageView is
            // still attached. In every other case control falls to the break and the new bitmap is
            // recycled.
            if (copyResult == 0) {
               ImageView imageView = (ImageView)this.secondary;
               if (imageView.isAttachedToWindow()) {
                  Drawable drawable = imageView.getDrawable();
                  Bitmap previousBitmap = null;
                  if (drawable instanceof BitmapDrawable) {
                     BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                     if (bitmapDrawable != null) {
                        previousBitmap = bitmapDrawable.getBitmap();
                     }
                  }

                  imageView.setImageBitmap((Bitmap)this.primary);
                  // The old bitmap is recycled only after the view has been switched to the new
                  // one, so the view never holds a recycled bitmap.
                  if (previousBitmap != null) {
                     previousBitmap.recycle();
                  }

                  return;
               }
            }

            break;
         case 5: {
            Function1 callback;
            Object bitmapResult;
            // Type 5: on success the callback gets the bitmap. On failure the result is logged,
            // the bitmap is recycled and the callback gets null, so the callback must accept null.
            if (copyResult == 0) {
               callback = (Function1)this.primary;
               bitmapResult = this.secondary;
            } else {
               Logger4.logWarning("BlackscreenBitmapCaptureUtil", "PixelCopy result=%d (not SUCCESS)", CollectionFactory.boxInt(copyResult));
               ((Bitmap)this.secondary).recycle();
               callback = (Function1)this.primary;
               bitmapResult = null;
            }

            callback.invoke(bitmapResult);
            return;
         }
         // Type 6: stores the raw result code and then opens the ConditionVariable. The store
         // comes first, so a thread blocked on the variable reads the code once it wakes.
         case 6:
            ((IntBox)this.primary).element = copyResult;
            ((ConditionVariable)this.secondary).open();
            return;
         // Any other type, like type 1, fills a failed copy with the fixed color and always passes
         // the bitmap on, here to onBitmapReady.
         default: {
            Bitmap bitmap = (Bitmap)this.primary;
            CameraCallbackBase cameraCallback = (CameraCallbackBase)this.secondary;
            if (copyResult != 0) {
               bitmap.eraseColor(-12303292);
            }

            cameraCallback.onBitmapReady(bitmap);
            return;
         }
      }

      ((Bitmap)this.primary).recycle();
   }
}
