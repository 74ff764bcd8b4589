/*
 * Image-load listener that logs only the two failure callbacks under a fixed tag, passing the
 * throwable along; every other stage is ignored.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ToolImageListener implements ImageLoadListener
{
   private static final String TAG = "EditorToolFrescoImageListener";

   public ToolImageListener()
   {
   }

   @Override
   public void onPlaceholder(Drawable drawable, long nanos)
   {
   }

   @Override
   public void onStart(long nanos)
   {
   }

   @Override
   public void onError(long nanos, Throwable throwable)
   {
      // Intermediate-image errors and final load failures log different messages, so the two can
      // be told apart in the log.
      Logger4.logError(TAG, "onIntermediateImageFailed", throwable);
   }

   @Override
   public void onResult(ImageSource image, long nanos)
   {
   }

   @Override
   public void onLoadFailed(Drawable drawable, Throwable throwable, long nanos)
   {
      // Final load failure; the failure drawable is not used, only the throwable is logged.
      Logger4.logError(TAG, "onFailure", throwable);
   }

   @Override
   public void onValue(long nanos, Object o)
   {
   }

   @Override
   public void onLoadSuccess(Drawable drawable, ImageSource image, int count, long nanos)
   {
   }

   /**
    * The int argument is ignored; both constructors build identical listeners.
    */
   public ToolImageListener(int unused)
   {
   }
}
