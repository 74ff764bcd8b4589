/*
 * Draw listener that, on the first draw only, posts a follow-up runnable to the view group,
 * carrying itself and the fragment.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
   public boolean attached;
   public final IncomingCallFragment callback;
   public final ViewGroup group;

   public OnDrawOnceListener(ViewGroup group, IncomingCallFragment callback) {
      this.group = group;
      this.callback = callback;
   }

   @Override
   public void onDraw() {
      // The attached flag turns every later draw into a no-op.
      if (!this.attached) {
         this.attached = true;
         ViewGroup group = this.group;
         group.post(new PostDrawRunnable(group, this, this.callback));
      }

   }
}
