/*
 * Touch-region provider whose hit test returns false for every point; NEVER is a shared instance.
 */
package app.messaging;

import android.view.View;

public final class NeverTouchHandler implements TouchRegionProvider {
   public static final NeverTouchHandler NEVER = new NeverTouchHandler(0);

   public NeverTouchHandler() {
   }

   @Override
   public boolean isPointInPill(View view, float x, float y) {
      return false;
   }

   public NeverTouchHandler(int ignored) {
   }
}
