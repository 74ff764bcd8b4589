/*
 * Shared stateless listener that ignores every PixelCopy result; callers reuse INSTANCE when no
 * outcome matters.
 */
package app.messaging;

import android.view.PixelCopy;

public final class EmptyPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
   public static final EmptyPixelCopyListener INSTANCE = new EmptyPixelCopyListener();

   @Override
   public final void onPixelCopyFinished(int copyResult) {
   }
}
