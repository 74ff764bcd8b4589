/*
 * Stateless listener that discards the PixelCopy result; the single shared INSTANCE serves every
 * caller.
 */
package app.messaging;

import android.view.PixelCopy;

public final class NoOpPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
   public static final NoOpPixelCopyListener INSTANCE = new NoOpPixelCopyListener();

   @Override
   public final void onPixelCopyFinished(int copyResult) {
   }
}
